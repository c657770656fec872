/*
 * When the web application starts, finds consumer and producer connector implementations through
 * ServiceLoader and registers each one with AdapterManager, logging its type URI. All consumers
 * are loaded and registered before any producer. A connector whose registration throws
 * ElraDorException is logged and skipped, so the remaining connectors still get registered.
 */
package io.elrador.connector.war.bridge;

import com.sqlgmbh.tc.ElraDorException;
import com.sqlgmbh.tc.adapter.AdapterManager;

import io.elrador.connector.api.CommonConnectorDescriptor;
import io.elrador.connector.api.consumer.ConsumerConnector;
import io.elrador.connector.api.producer.ProducerConnector;

import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;
import jakarta.servlet.annotation.WebListener;

import java.net.URI;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The annotation lets the servlet container pick up this listener without an entry in the
 * deployment descriptor.
 */
@WebListener
public class ConnectorDeployListener implements ServletContextListener {
    private final Logger log = LoggerFactory.getLogger(ConnectorDeployListener.class);

    @Override
    public void contextInitialized(ServletContextEvent sce) {

        String servletContextName = sce.getServletContext().getServletContextName();
        log.info("Init Connectors in servlet context: {}", servletContextName);
        // ServiceLoader.load uses the current thread's context class loader, so that loader
        // decides which providers are found.
        ServiceLoader<ConsumerConnector> connectorLoader = ServiceLoader.load(ConsumerConnector.class);
        connectorLoader.stream().forEach(provider -> {
            // Each provider is instantiated only here; an exception thrown while constructing it
            // or reading its description is not caught, and it ends the loop.
            ConsumerConnector connector = provider.get();
            final CommonConnectorDescriptor metaData = connector.getDescription().getCommon();
            final URI type = metaData.getType();
            log.info("Load and register ConsumerConnector '{}' from context name '{}'", type, servletContextName);
            try {
                // The try sits inside the lambda, so a failure affects only this connector.
                AdapterManager.addConsumerConnector(connector);
            } catch (ElraDorException e) {
                log.error("Error adding connector", e);
            }
        });
        ServiceLoader<ProducerConnector> prodConnectorLoader = ServiceLoader.load(ProducerConnector.class);
        prodConnectorLoader.stream().forEach(provider -> {
            ProducerConnector connector = provider.get();
            final CommonConnectorDescriptor metaData = connector.getDescription().getCommon();
            final URI type = metaData.getType();
            log.info("Load and register ProducerConnector '{}' from context name '{}'", type, servletContextName);
            try {
                AdapterManager.addProducerConnector(connector);
            } catch (ElraDorException e) {
                log.error("Error adding connector " + type + " from context name " + servletContextName, e);
            }
        });
    }

}
