package io.elrador.connector.api.consumer;

import io.elrador.connector.api.ConnectorDescriptor;

/** Stand-in for the connector API. */
public interface ConsumerConnector {
    ConnectorDescriptor getDescription();
}
