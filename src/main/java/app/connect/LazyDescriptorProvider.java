/*
 * No-argument function whose behaviour is picked by variant, with owner cast to the type that
 * variant expects. Variant 0 runs VpnCommands.execute on a ConnectSession, variant 1 builds the
 * descriptor for a polymorphic serializer, and any other variant computes a plugin-generated
 * descriptor hash code. A mismatched owner type throws ClassCastException.
 */
package app.connect;

import kotlin.Unit;

import descriptors.BuiltDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import kotlin.jvm.internal.Intrinsics;

import vpn.VpnCommands;

public final class LazyDescriptorProvider implements Function0 {
    public final Object owner;

    public LazyDescriptorProvider(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    public final int variant;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                VpnCommands.execute((ConnectSession) owner);
                return Unit.INSTANCE;
            case 1:
                PolymorphicSerializer context = (PolymorphicSerializer) owner;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The descriptor has open polymorphic kind and no type parameters; MultiFunction
                // variant 3 adds its type and value elements.
                SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        PolymorphicKind.OPEN.INSTANCE,
                        new SerialDescriptor[0],
                        new MultiFunction(3, context)
                );
                KClass serializersModule = context.getBaseClass();
                Intrinsics.checkNotNullParameter(serializersModule, "context");
                // Attaches the base class so the descriptor reports which polymorphic hierarchy it
                // belongs to.
                SerialDescriptor contextual = ContextAwareKt.withContext(descriptor, serializersModule);
                return contextual;
            default:
                BuiltDescriptor observerRef = (BuiltDescriptor) owner;
                Intrinsics.checkNotNullParameter(observerRef, "this$0");
                // The hash combines the owner descriptor with its type parameters, and the int
                // comes back boxed.
                Object result = PluginGeneratedSerialDescriptorKt.hashCodeImpl(observerRef, observerRef.typeParameters);
                return result;
        }
    }
}
