package com.sqlgmbh.tc;

/** Stand-in for the host server's exception. */
public class ElraDorException extends Exception {
    public ElraDorException(String message) {
        super(message);
    }
}
