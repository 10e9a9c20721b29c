/*
 * Pairs a provider name with a list of strings, decoded by case 7 of MultiTypeCreator. Id 2
 * carries the provider and id 1 the list.
 */
package signin;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.MultiTypeCreator;

/** A provider and the values it returned. */
public final class ProviderResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ProviderResult> CREATOR = new MultiTypeCreator(7);

    public final String provider;
    public final ArrayList<String> values;

    public ProviderResult(String provider, ArrayList<String> values) {
        this.provider = provider;
        this.values = values;
    }
}
