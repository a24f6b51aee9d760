/*
 * Bundle-filling function that copies a captured server item's alias into "Name" and its ip into
 * "Identifier".
 */
package app.connect;

import kotlin.Unit;

import android.os.BaseBundle;
import android.os.Bundle;

import com.melsarel.superproxy.databean.VpsItem;

import kotlin.jvm.functions.Function1;

public final class VpsItemBundler implements Function1<Bundle, Unit> {
    public final VpsItem item;

    public VpsItemBundler(VpsItem item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    public final int variant;

    @Override
    public final Unit invoke(Bundle arg) {
        BaseBundle bundle = (Bundle) arg;
        switch (variant) {
            case 0:
                // Both branches write the same two entries, so the variant does not change the
                // bundle; putString also accepts a null value.
                bundle.putString("Name", item.getAlias());
                bundle.putString("Identifier", item.getIp());
                return Unit.INSTANCE;
            default:
                bundle.putString("Name", item.getAlias());
                bundle.putString("Identifier", item.getIp());
                return Unit.INSTANCE;
        }
    }
}
