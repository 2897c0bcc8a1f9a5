// Stand-in for Minecraft's LivingEntity: an entity that can jump.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    protected boolean jumping;

    public LivingEntity(Level level) {
        super(level);
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }
}
