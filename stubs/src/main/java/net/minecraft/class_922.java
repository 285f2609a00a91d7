package net.minecraft;

// Stand-in for Minecraft's LivingEntityRenderer.
public class class_922<T extends class_1309, S extends class_10042> {
    public void method_62355(T entity, S state, float tickDelta) {
        state.deathTime = entity.field_6213 > 0 ? entity.field_6213 + tickDelta : 0;
        state.hurt = entity.field_6235 > 0 || entity.field_6213 > 0;
    }

    protected void method_4058(S state, class_4587 matrices, float bodyYaw, float baseHeight) {
        if (state.deathTime > 0) {
            float f = class_3532.method_15355((state.deathTime - 1) / 20 * 1.6F);
            matrices.roll += Math.min(f, 1) * 90;
        }
    }

    public static int method_23622(class_10042 state, float progress) {
        return class_4608.method_23625(class_4608.method_23210(progress), class_4608.method_23212(state.hurt));
    }

    public int render(S state, class_4587 matrices) {
        method_4058(state, matrices, 0, 0);
        return method_23622(state, 0);
    }
}
