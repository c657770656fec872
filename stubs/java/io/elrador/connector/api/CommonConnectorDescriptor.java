package io.elrador.connector.api;

import java.net.URI;

/** Stand-in for the connector API. */
public interface CommonConnectorDescriptor {
    URI getType();
}
