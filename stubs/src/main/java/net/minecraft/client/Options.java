// Stand-in for Minecraft's options: key mappings and the camera type.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
    public final KeyMapping keyShift = new KeyMapping("key.sneak", 340, "key.categories.movement");
    public final KeyMapping keySprint = new KeyMapping("key.sprint", 341, "key.categories.movement");
    /**
     * Only two here; Minecraft's holds every vanilla and mod key mapping.
     */
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyShift, keySprint));
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType getCameraType() {
        return cameraType;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }
}
