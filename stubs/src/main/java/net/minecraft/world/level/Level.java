// Stand-in for Minecraft's Level: one dimension's entities and its game time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Level {
    private final ResourceLocation dimension;
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    public Level(ResourceLocation dimension) {
        this.dimension = dimension;
    }

    public ResourceLocation dimension() {
        return dimension;
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    public Entity getEntity(int id) {
        return entities.stream().filter(entity -> entity.getId() == id).findFirst().orElse(null);
    }

    /**
     * Stays 0 here, as nothing advances it; Minecraft adds one each tick.
     */
    public long getGameTime() {
        return gameTime;
    }
}
