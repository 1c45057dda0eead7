/*
 * A ModelDeclaration that also exposes its type parameters as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParametersOwner extends ModelDeclaration {
    ArrayList getTypeParameters();
}
