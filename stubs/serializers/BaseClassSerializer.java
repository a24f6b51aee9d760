// Stand-in for kotlinx.serialization.PolymorphicSerializer as the library branches name it: declaration only.
package serializers;

import reflection.TypeClass;

public class BaseClassSerializer {
    public TypeClass baseClass;
}
