/*
 * Produces an AnnotatedString from a string resource id during composition; equality and hashing
 * go by the id alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;

public final class ResourceFactory implements ValueFactory<AnnotatedString> {
    public final int id;

    public ResourceFactory(int id) {
        this.id = id;
    }

    @Override
    public final AnnotatedString create(Composer composer, int changed) {
        // Wraps the resource lookup in a replace group under a fixed key, and the matching
        // endReplaceGroup must run before returning.
        composer.startReplaceGroup(-290647312);
        // The empty span and paragraph lists make the result plain text with no styling.
        AnnotatedString annotatedString = new AnnotatedString(StringResources_androidKt.stringResource(this.id, composer, 0), Collections.emptyList(), Collections.emptyList());
        composer.endReplaceGroup();
        return annotatedString;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFactory)) {
            return false;
        }
        ResourceFactory resourceFactory = (ResourceFactory) obj;
        return this.id == resourceFactory.id;
    }

    public final int hashCode() {
        // Two factories with the same id are equal and hash alike, so a new instance per
        // recomposition compares as unchanged.
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        return "ResourceFactory(id=" + this.id + ")";
    }
}
