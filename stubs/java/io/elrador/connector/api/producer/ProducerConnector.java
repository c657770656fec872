package io.elrador.connector.api.producer;

import io.elrador.connector.api.ConnectorDescriptor;

/** Stand-in for the connector API. */
public interface ProducerConnector {
    ConnectorDescriptor getDescription();
}
