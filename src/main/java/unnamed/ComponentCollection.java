package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

public final class ComponentCollection {
    public static String describeComponents(ComponentCollection components) {

        List<String> names = new ArrayList<>();
        for (Quirk component : components.components) {
            Class<?> theClass = component.getClass();
            names.add(theClass.getSimpleName());
        }
        return String.join(" | ", names);
    }

    public final boolean containsType(Class componentClass) {
        for (Quirk c : components) {
            if (componentClass.isAssignableFrom(c.getClass())) {
                return true;
            }
        }
        return false;
    }

    public final Quirk findByType(Class componentClass) {
        for (Quirk c : components) {
            if (c.getClass() == componentClass) {
                return c;
            }
        }
        return null;
    }

    public final ArrayList<Quirk> filterByType(Class componentClass) {
        ArrayList<Quirk> found = new ArrayList<>();
        for (Quirk c : components) {
            if (componentClass.isAssignableFrom(c.getClass())) {
                found.add(c);
            }
        }
        return found;
    }

    // to make a defensive copy
    public ComponentCollection(ArrayList<Quirk> components) {
        this.components = new ArrayList<>(components);
    }

    public final ArrayList<Quirk> components;
}
