package io.elrador.connector.api;

/** Stand-in for the connector API. */
public interface ConnectorDescriptor {
    CommonConnectorDescriptor getCommon();
}
