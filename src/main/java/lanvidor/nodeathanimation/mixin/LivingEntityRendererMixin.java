/*
 * Links each render state to its entity so later render steps can apply the mod. The update hook
 * records the entity on the state, and the transform and overlay hooks read it back. Those hooks
 * skip a state with no entity, a disabled mod, or an entity that shouldOverride rejects.
 */
package lanvidor.nodeathanimation.mixin;

import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import lanvidor.nodeathanimation.LivingEntityRenderStateSources;
import lanvidor.nodeathanimation.NoDeathAnimation;
import lanvidor.nodeathanimation.config.NoDeathAnimationConfig;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, S extends class_10042>{

    /**
     * Stores the entity on every update, replacing whatever the state held before.
     */
    @Inject(method = "method_62355", at = @At("HEAD"), cancellable = true)
    public void updateRenderState(T livingEntity, S livingEntityRenderState, float f, CallbackInfo ci) {
        ((LivingEntityRenderStateSources)livingEntityRenderState).setSourceEntity(livingEntity);
    }


    /**
     * Cancelling right after the method_15355 call returns from method_4058, so the transforms
     * after that call are not applied to matched entities.
     */
    @Inject(method = "method_4058", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3532;method_15355(F)F", shift = At.Shift.AFTER), locals = LocalCapture.CAPTURE_FAILSOFT, cancellable = true)
    public void setupTransforms(S state, class_4587 matrixStack, float f, float g, CallbackInfo ci) {
        final class_1309 livingEntity = ((LivingEntityRenderStateSources)state).getSourceEntity();
        // Null when the state was never passed through method_62355.
        if(livingEntity == null) return;
        if(!NoDeathAnimationConfig.modEnabled) return;


        if(!NoDeathAnimation.shouldOverride(livingEntity)) return;
        ci.cancel();
    }

    @Inject(method = "method_23622", at = @At("HEAD"), cancellable = true)
    private static void getOverlay(class_10042 renderState, float progress, CallbackInfoReturnable<Integer> cir){
        final class_1309 livingEntity = ((LivingEntityRenderStateSources)renderState).getSourceEntity();
        if(livingEntity == null) return;
        if(!NoDeathAnimationConfig.modEnabled) return;

        if(!NoDeathAnimation.shouldOverride(livingEntity)) {
            return;
        }

        // && binds tighter than ||, so the tint is red while field_6235 is positive and
        // method_29504 is false, or while 0 < field_6213 <= deathOverlayTime (counter values 1 to
        // 22 with the default).
        boolean isRed = livingEntity.field_6235 > 0 && !livingEntity.method_29504() || livingEntity.field_6213 > 0 && livingEntity.field_6213 <= NoDeathAnimationConfig.deathOverlayTime;
        // Setting the return value at the head means the original overlay computation never runs
        // for matched entities.
        cir.setReturnValue(class_4608.method_23625(class_4608.method_23210(progress), class_4608.method_23212(isRed)));
    }

}
