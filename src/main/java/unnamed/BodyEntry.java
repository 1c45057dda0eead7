/*
 * Abstract Parcelable base whose kotlinx serialization goes through BodyEntrySerializer; the
 * static Companion is created once when the class loads.
 */
package unnamed;

import android.os.Parcelable;

import com.stripe.android.financialconnections.model.serializer.BodyEntrySerializer;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = BodyEntrySerializer.class)
public abstract class BodyEntry implements Parcelable {
	@NotNull
	public static final BodyEntryCompanion Companion = new BodyEntryCompanion();
}
