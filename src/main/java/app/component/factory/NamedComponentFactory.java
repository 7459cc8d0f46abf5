/*
 * Adapts a name and a Firebase Component into a ComponentFactory; each create call forwards both,
 * with the given container, to ComponentMonitor.a and returns its result.
 */
package app.component.factory;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.tracing.ComponentMonitor;

public final class NamedComponentFactory implements ComponentFactory {
    public final String componentName;
    public final Component component;

    public NamedComponentFactory(String componentName, Component component) {
        this.componentName = componentName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The same name and component, fixed at construction, go into every call.
        return ComponentMonitor.a(this.componentName, this.component, componentContainer);
    }
}
