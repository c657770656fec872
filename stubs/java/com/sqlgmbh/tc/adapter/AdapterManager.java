package com.sqlgmbh.tc.adapter;

import com.sqlgmbh.tc.ElraDorException;

import io.elrador.connector.api.consumer.ConsumerConnector;
import io.elrador.connector.api.producer.ProducerConnector;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the host's registry: one connector per kind and type. */
public class AdapterManager {
    private static final Set<String> registered = new HashSet<>();

    public static void addConsumerConnector(ConsumerConnector connector) throws ElraDorException {
        add("consumer " + connector.getDescription().getCommon().getType());
    }

    public static void addProducerConnector(ProducerConnector connector) throws ElraDorException {
        add("producer " + connector.getDescription().getCommon().getType());
    }

    private static void add(String connector) throws ElraDorException {
        if (!registered.add(connector)) {
            throw new ElraDorException("Already registered: " + connector);
        }
    }
}
