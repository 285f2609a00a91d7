/*
 * Takes over method_6108 for entities that shouldOverride matches while the mod is enabled. The
 * original body is skipped and field_6213 counts up on each call. Once the count reaches
 * deathTime, the entity broadcasts status 60 and is removed with reason class_5529.field_26998.
 * Other entities keep the original behaviour.
 */
package lanvidor.nodeathanimation.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lanvidor.nodeathanimation.NoDeathAnimation;
import lanvidor.nodeathanimation.config.NoDeathAnimationConfig;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297{


    @Shadow public int field_6213;

    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }


    @Inject(method = "method_6108", at = @At("HEAD"), cancellable = true)
    public void updateDeathTime(CallbackInfo ci) {
        if(!NoDeathAnimationConfig.modEnabled) return;

        final class_1309 livingEntity = (class_1309)(Object) this;

        if(!NoDeathAnimation.shouldOverride(livingEntity)) return;

        ci.cancel();
        // Incremented before the check: with deathTime 22, removal happens on the call that takes
        // the counter from 21 to 22.
        this.field_6213++;

        if (this.field_6213 >= NoDeathAnimationConfig.deathTime) {
            // Once method_31481 reports true, the broadcast and removal are not repeated.
            if(this.method_31481()) return;
            // Status 60 spawns the death particles on the client
            this.method_37908().method_8421(livingEntity, (byte) 60);
            this.method_5650(class_1297.class_5529.field_26998);
        }
    }



}
