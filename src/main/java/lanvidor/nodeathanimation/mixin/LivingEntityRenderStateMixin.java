/*
 * Adds a unique field to class_10042 and implements LivingEntityRenderStateSources on it, so
 * renderer hooks can reach the source entity through the state.
 */
package lanvidor.nodeathanimation.mixin;

import net.minecraft.class_10042;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import lanvidor.nodeathanimation.LivingEntityRenderStateSources;

@Mixin(class_10042.class)
public class LivingEntityRenderStateMixin implements LivingEntityRenderStateSources {
    /**
     * Null until the renderer's update hook stores an entity.
     */
    @Unique
    private class_1309 source;

    @Override
    public class_1309 getSourceEntity(){
        return source;
    }

    @Override
    public void setSourceEntity(class_1309 livingEntity){
        this.source = livingEntity;
    }
}
