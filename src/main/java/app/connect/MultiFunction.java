/*
 * One-argument function whose behaviour is chosen by variant, with captured and the argument cast
 * to the types that variant expects. Variant 0 writes a connection record into a JSON object, 1
 * fetches an ad for a key and 2 tests an ad result. Variants 3, 5 and the default fill serial
 * descriptor builders, and 4 and 6 format an element label. A captured value or argument of the
 * wrong type throws ClassCastException.
 */
package app.connect;

import kotlin.Unit;

import android.content.Context;

import app.ads.AdManager;
import app.ads3.AdItem;

import builtins.TripleTypeSerializer;

import kotlin.collections.EmptyList;

import descriptorfactory.DescriptorFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class MultiFunction<R> implements Function1<Object, R> {
    public final Object captured;

    public MultiFunction(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    public final int variant;

    @Override
    public final R invoke(Object arg) {
        return (R) invoke0(arg);
    }

    private Object invoke0(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                JsonObjectBuilder builder = (JsonObjectBuilder) arg;
                ConnectRecord record = (ConnectRecord) captured;
                // Only port, result, duration and protocol are written; the ip is left out.
                JsonElementBuildersKt.put(builder, "knotNumber", record.port);
                // linkCode is 0 for a successful attempt and 1 for a failed one.
                JsonElementBuildersKt.put(builder, "linkCode", record.successful ? 0 : 1);
                JsonElementBuildersKt.put(builder, "times", record.time);
                // protoConn is 1 when UDP was not used and 0 when it was, the reverse of the flag.
                JsonElementBuildersKt.put(builder, "protoConn", !record.useUdp ? 1 : 0);
                return unit;
            case 1:
                String key = (String) arg;
                Context context = (Context) captured;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(key, "it");
                AdManager adManager = AdManager.INSTANCE;
                // The captured context is paired with the key, and the ad object comes from
                // AdManager.
                return adManager.getOrCreateAd(context, key);
            case 2:
                AdItem adResult = (AdItem) arg;
                Function1 predicate = (Function1) captured;
                Intrinsics.checkNotNullParameter(predicate, "$filter");
                Intrinsics.checkNotNullParameter(adResult, "it");
                // A null result gives false without calling the predicate, so the predicate only
                // sees non-null values; its Boolean result is unboxed.
                return adResult.getResult() != null && (Boolean) predicate.invoke(adResult.getResult());
            case 3:
                ClassSerialDescriptorBuilder serialDesc = (ClassSerialDescriptorBuilder) arg;
                PolymorphicSerializer contextualRef = (PolymorphicSerializer) captured;
                Intrinsics.checkNotNullParameter(contextualRef, "this$0");
                Intrinsics.checkNotNullParameter(serialDesc, "$this$buildSerialDescriptor");
                // Both elements are required (isOptional false): type is a plain string, and value
                // is contextual.
                serialDesc.element("type", StringSerializer.INSTANCE.getDescriptor(), EmptyList.INSTANCE, false);
                // The value element is named from the base class's simple name, e.g. base class
                // Shape gives kotlinx.serialization.Polymorphic<Shape>; the base class must be a
                // ClassReference.
                serialDesc.element("value",
                        DescriptorFactory.buildDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassReference) contextualRef.getBaseClass()).getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE,
                        new SerialDescriptor[0]), EmptyList.INSTANCE, false);
                serialDesc.setAnnotations(EmptyList.INSTANCE);
                return unit;
            case 4:
                // The index arrives boxed, so a null argument throws on unboxing.
                int index = (int) arg;
                SerialDescriptorImpl ownerRef = (SerialDescriptorImpl) captured;
                Intrinsics.checkNotNullParameter(ownerRef, "this$0");
                // For example, element 0 named id with an Int descriptor gives "id: kotlin.Int".
                return ownerRef.getElementName(index) + ": " + ownerRef.getElementDescriptor(index).getSerialName();
            case 5:
                ClassSerialDescriptorBuilder sd = (ClassSerialDescriptorBuilder) arg;
                ObjectSerializer ref = (ObjectSerializer) captured;
                Intrinsics.checkNotNullParameter(ref, "this$0");
                Intrinsics.checkNotNullParameter(sd, "$this$buildSerialDescriptor");
                // Only the annotations are set, to empty, so no elements are added; the captured
                // serializer is only null-checked.
                sd.setAnnotations(EmptyList.INSTANCE);
                return unit;
            case 6:
                int idx = (int) arg;
                PluginGeneratedSerialDescriptor obj = (PluginGeneratedSerialDescriptor) captured;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // Same label as case 4, for a plugin-generated descriptor.
                return obj.getElementName(idx) + ": " + obj.getElementDescriptor(idx).getSerialName();
            default:
                ClassSerialDescriptorBuilder descriptor = (ClassSerialDescriptorBuilder) arg;
                TripleTypeSerializer tripleSerializer = (TripleTypeSerializer) captured;
                Intrinsics.checkNotNullParameter(tripleSerializer, "this$0");
                Intrinsics.checkNotNullParameter(descriptor, "$this$buildClassSerialDescriptor");
                // The three required elements take their descriptors from the triple serializer's
                // component serializers, in first, second, third order.
                descriptor.element("first", tripleSerializer.firstSerializer.getDescriptor(), EmptyList.INSTANCE, false);
                descriptor.element("second", tripleSerializer.secondSerializer.getDescriptor(), EmptyList.INSTANCE, false);
                descriptor.element("third", tripleSerializer.thirdSerializer.getDescriptor(), EmptyList.INSTANCE, false);
                return unit;
        }
    }
}
