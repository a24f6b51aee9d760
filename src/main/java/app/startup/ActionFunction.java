/*
 * Packs several unrelated single-argument lambdas into one class, with actionId choosing the body.
 * The result is cast unchecked to R, so the caller's R must match what that case returns, such as
 * Boolean for 3, 5 to 9 and 13. Cases 2, 3 and 4 form a pipeline from text to Port: split, then
 * validate, then build. Cases 5 to 9 filter AdRevenueTracker entries by ad type, 10 and 11 fill a
 * log event bundle, and 12 and 13 trim strings and drop blank ones. Cases 14 and 15 build serial
 * descriptors, and any other id formats a JSON object entry.
 */
package app.startup;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads3.AdRevenueTracker;
import app.connect.Port;

import com.melsarel.superproxy.views.HomeView;
import com.melsarel.superproxy.views.SplashView;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.jvm.functions.Function1;
import jsontree.DeferredDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import suppliers.DescriptorSupplier;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

public final class ActionFunction<R> implements Function1<Object, R> {
    public final int actionId;

    public ActionFunction(int i) {
        this.actionId = i;
    }

    @Override
    public final R invoke(Object obj) {
        return (R) invoke0(obj);
    }

    private Object invoke0(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            // Ids 0 and 1 do nothing beyond the null check on the callback.
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                return unit;
            case 1:
                OnBackPressedCallback splashCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(splashCallback, "$this$addCallback");
                return unit;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Splits trimmed text on ":", so "udp:1194" becomes ["udp", "1194"].
                return StringsKt.split(StringsKt.trim(str).toString(), new String[]{":"}, false, 0);
            case 3:
                List<String> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Accepts only exactly two parts, a non-blank protocol and a digits-only port.
                // "a:b:c" fails on size, and "udp : 1194" fails because trim strips only the ends
                // of the whole string, leaving " 1194" with a space.
                if (list.size() != 2 || StringsKt.isBlank(list.get(0)) || !TextUtils.isDigitsOnly(list.get(1))) {
                    return false;
                }
                return true;
            case 4:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                String portText = (String) list2.get(1);
                // Relies on case 3 having passed. The protocol test is exact and case-sensitive,
                // so "tcp:443" gives Port(443, false) and "UDP:53" gives Port(53, false).
                int port = Integer.parseInt(portText);

                return new Port(port, Intrinsics.areEqual((String) list2.get(0), "udp"));
            case 5:
                // Cases 5 and 7 keep entries whose type is "start", 6 and 8 keep "int", and 9
                // keeps "nav" or "ban". Each match is exact string equality through contains.
                return CollectionsKt.listOf("start").contains(((AdRevenueTracker) obj).adId.type);
            case 6:
                return CollectionsKt.listOf("int").contains(((AdRevenueTracker) obj).adId.type);
            case 7:
                return CollectionsKt.listOf("start").contains(((AdRevenueTracker) obj).adId.type);
            case 8:
                return CollectionsKt.listOf("int").contains(((AdRevenueTracker) obj).adId.type);
            case 9:
                return CollectionsKt.listOf(new String[]{"nav", "ban"}).contains(((AdRevenueTracker) obj).adId.type);
            case 10:
                BaseBundle bundle = (BaseBundle) obj;
                // The object is cast to Bundle only for the null check; the put goes through the
                // same object as a BaseBundle.
                Intrinsics.checkNotNullParameter((Bundle) obj, "$this$logEvent");
                bundle.putString("msg", "data is empty");
                return unit;
            case 11:
                BaseBundle bundle2 = (BaseBundle) obj;
                Intrinsics.checkNotNullParameter((Bundle) obj, "$this$logEvent");
                bundle2.putString("msg", "data is empty");
                return unit;
            case 12:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return StringsKt.trim(str2).toString();
            case 13:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                return !StringsKt.isBlank(str3);
            case 14:
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "<this>");
                return unit;
            case 15:
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                DescriptorSupplier textHandler = new DescriptorSupplier(1);
                // Registers the five element names in this order, each backed by a
                // DeferredDescriptor over DescriptorSupplier ids 1 to 5. EmptyList gives no
                // annotations, and false marks the element as required.
                builder.element("JsonPrimitive", new DeferredDescriptor(textHandler), EmptyList.INSTANCE, false);
                DescriptorSupplier textHandler2 = new DescriptorSupplier(2);
                builder.element("JsonNull", new DeferredDescriptor(textHandler2), EmptyList.INSTANCE, false);
                DescriptorSupplier textHandler3 = new DescriptorSupplier(3);
                builder.element("JsonLiteral", new DeferredDescriptor(textHandler3), EmptyList.INSTANCE, false);
                DescriptorSupplier textHandler4 = new DescriptorSupplier(4);
                builder.element("JsonObject", new DeferredDescriptor(textHandler4), EmptyList.INSTANCE, false);
                DescriptorSupplier textHandler5 = new DescriptorSupplier(5);
                builder.element("JsonArray", new DeferredDescriptor(textHandler5), EmptyList.INSTANCE, false);
                return unit;
            default:
                Map.Entry<String, JsonElement> entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Writes the key in quotes, then a colon and the value's toString, so key a with
                // value 1 becomes "a":1.
                StringOpsKt.printQuoted(sb, key);
                String result = sb.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
        }
    }
}
