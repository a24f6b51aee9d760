/*
 * Immutable value type describing one ad placement: its name, an on/off flag and its list of ad
 * unit ids. AdRevenueTracker reads the placement name when it reports revenue. Equality and
 * hashing cover all three fields, so two configs built from the same values compare equal.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdConfig {
    public final String placement;
    public final boolean enabled;
    public final List<AdId> idList;

    /**
     * Only place is null-checked; idList is stored as given, so the caller keeps ownership of the
     * list it passes in.
     */
    public AdConfig(String place, List<AdId> idList, boolean enabled) {
        Intrinsics.checkNotNullParameter(place, "place");
        this.placement = place;
        this.enabled = enabled;
        this.idList = idList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object){
            return true;
        }else if (!(object instanceof AdConfig)){
            return false;
        }else{
            AdConfig adConfig = (AdConfig) object;
            // Compares the cheap placement string and flag first, and only then the whole id list
            // element by element.
            if ((!Intrinsics.areEqual(this.placement, adConfig.placement)) || this.enabled != adConfig.enabled){
                return false;
            }else if (!Intrinsics.areEqual(this.idList, adConfig.idList)){
                return false;
            }else{
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // With enabled true, Boolean.hashCode gives 1231, so the result is idList.hashCode() +
        // (1231 + placement.hashCode() * 31) * 31.
        return this.idList.hashCode() + ((Boolean.hashCode(this.enabled) + (this.placement.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdConfig(place=");
        sb.append(this.placement);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", idList=");
        sb.append(this.idList);
        sb.append(")");
        return sb.toString();
    }
}
