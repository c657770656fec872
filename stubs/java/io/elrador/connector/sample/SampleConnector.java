package io.elrador.connector.sample;

import io.elrador.connector.api.ConnectorDescriptor;
import io.elrador.connector.api.consumer.ConsumerConnector;
import io.elrador.connector.api.producer.ProducerConnector;

import java.net.URI;

/** Stand-in connector, loaded as consumer and as producer. */
public class SampleConnector implements ConsumerConnector, ProducerConnector {
    @Override
    public ConnectorDescriptor getDescription() {
        return () -> () -> URI.create("urn:elrador:sample");
    }
}
