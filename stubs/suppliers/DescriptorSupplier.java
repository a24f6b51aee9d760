// Stand-in for kotlinx-serialization-json's descriptor lambdas (JsonElementSerializer) used by ActionFunction: declaration only.
package suppliers;

public final class DescriptorSupplier {
    public final int kind;

    public DescriptorSupplier(int kind) {
        this.kind = kind;
    }
}
