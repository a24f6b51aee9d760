package app.connect;

import kotlin.Unit;

import builtins.DescriptorHashing;

import descriptorfactory.DescriptorFactory;

import descriptors.BuiltDescriptor;
import descriptors.ClassBoundDescriptor;
import descriptors.Descriptor;
import descriptors.OpenPolymorphicKind;

import kotlin.jvm.functions.Function0;

import reflection.TypeClass;

import kotlin.jvm.internal.Intrinsics;

import serializers.BaseClassSerializer;

import vpn.VpnCommands;

/**
 * Deferred provider whose variant picks the work: run VPN commands, build a polymorphic
 * descriptor, or compute a hash.
 */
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
                BaseClassSerializer context = (BaseClassSerializer) owner;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The elements come from MultiFunction variant 3, adding type and value entries.
                BuiltDescriptor descriptor = DescriptorFactory.buildDescriptorWithElements(
                        "kotlinx.serialization.Polymorphic",
                        OpenPolymorphicKind.INSTANCE,
                        new Descriptor[0],
                        new MultiFunction(3, context)
                );
                TypeClass serializersModule = context.baseClass;
                Intrinsics.checkNotNullParameter(serializersModule, "context");
                // Binds the descriptor to the base class so the contextual lookup can resolve it.
                ClassBoundDescriptor contextual = new ClassBoundDescriptor(descriptor, serializersModule);
                return contextual;
            default:
                BuiltDescriptor observerRef = (BuiltDescriptor) owner;
                Intrinsics.checkNotNullParameter(observerRef, "this$0");
                // Hash over the descriptor together with its type parameters.
                Object result = DescriptorHashing.hashCodeOf(observerRef, observerRef.typeParameters);
                return result;
        }
    }
}
