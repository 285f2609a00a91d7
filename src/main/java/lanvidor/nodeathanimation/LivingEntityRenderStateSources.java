/*
 * Lets a render state hold the class_1309 it was filled from.
 */
package lanvidor.nodeathanimation;

import net.minecraft.class_1309;

public interface LivingEntityRenderStateSources {
    class_1309 getSourceEntity();
    void setSourceEntity(class_1309 livingEntity);
}
