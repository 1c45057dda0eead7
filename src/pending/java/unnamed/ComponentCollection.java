package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComponentCollection {
    public static String describeComponents(ComponentCollection components) {

        List<String> names = new ArrayList<>();
        for (Component component : components.components) {
            Class<?> theClass = component.getClass();
            names.add(theClass.getSimpleName());
        }
        return String.join(" | ", names);
    }

    public final boolean containsType(Class componentClass) {
        for (Component c : components) {
            if (componentClass.isAssignableFrom(c.getClass())) {
                return true;
            }
        }
        return false;
    }

    public final Component findByType(Class componentClass) {
        for (Component c : components) {
            if (c.getClass() == componentClass) {
                return c;
            }
        }
        return null;
    }

    public final ArrayList<Component> filterByType(Class componentClass) {
        ArrayList<Component> found = new ArrayList<>();
        for (Component c : components) {
            if (componentClass.isAssignableFrom(c.getClass())) {
                found.add(c);
            }
        }
        return found;
    }

    // to make a defensive copy
    public ComponentCollection(ArrayList<Component> components) {
        this.components = new ArrayList<>(components);
    }

    public final ArrayList<Component> components;
}
