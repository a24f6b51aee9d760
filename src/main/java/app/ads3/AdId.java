/*
 * Immutable value type for one ad unit: its id, a type string and an integer weight.
 * AdRevenueTracker sends the unit id and type as parameters with each revenue event. Equality
 * needs all three fields to match, and the hash mixes the same three fields.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

public final class AdId {

    public final String adUnitId;
    public final String type;
    public final int weight;

    /**
     * Both strings are null-checked. Weight accepts any int, including zero and negative values.
     */
    public AdId(String adUnitId, String type, int weight) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.adUnitId = adUnitId;
        this.type = type;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object){
            return true;
        }else if (!(object instanceof AdId)){
            return false;
        }else{
            AdId adId = (AdId) object;
            if (!Intrinsics.areEqual(this.adUnitId, adId.adUnitId)){
                return false;
            }else if (!Intrinsics.areEqual(this.type, adId.type)){
                return false;
            }else if (this.weight != adId.weight){
                return false;
            }else{
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For weight 5, Integer.hashCode gives 5, so the result is 5 + (type.hashCode() +
        // adUnitId.hashCode() * 31) * 31.
        return Integer.hashCode(this.weight) + (this.type.hashCode() + this.adUnitId.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdId(adUnitId=");
        sb.append(this.adUnitId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(")");
        return sb.toString();
    }
}
