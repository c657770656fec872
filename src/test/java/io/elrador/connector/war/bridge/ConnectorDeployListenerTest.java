/*
 * Runs the deploy listener twice against the same servlet context event, then checks that
 * registering the sample connector directly, as consumer and as producer, throws ElraDorException.
 * The second listener run must finish without throwing, or the test never reaches those checks.
 */
package io.elrador.connector.war.bridge;

import static org.junit.Assert.assertThrows;

import com.sqlgmbh.tc.ElraDorException;
import com.sqlgmbh.tc.adapter.AdapterManager;

import io.elrador.connector.sample.SampleConnector;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletContextEvent;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class ConnectorDeployListenerTest {
    @Test
    public void registersEachConnectorAndOnlyLogsFailures() {
        // The proxy answers every ServletContext call with null.
        ServletContextEvent event = new ServletContextEvent((ServletContext) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ServletContext.class}, (proxy, method, args) -> null));
        new ConnectorDeployListener().contextInitialized(event);
        // the second deployment's registrations all fail
        new ConnectorDeployListener().contextInitialized(event);
        // These throws depend on the sample type already being in AdapterManager's static registry
        // from the listener runs above.
        assertThrows(ElraDorException.class, () -> AdapterManager.addConsumerConnector(new SampleConnector()));
        assertThrows(ElraDorException.class, () -> AdapterManager.addProducerConnector(new SampleConnector()));
    }
}
