/*
 * Creates an effect factory by reflection from its class name and hands it this object's
 * FrameProcessorFactory. It then calls initialize on the result, and any reflective failure
 * surfaces as an IllegalStateException.
 */
package unnamed;

public final class VideoGraphFactoryLoader {
    public final FrameProcessorFactory factory = new FrameProcessorFactory();

    public final void initialize() {
        VideoGraphFactoryLoader loader;
        try {
            loader = (VideoGraphFactoryLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(FrameProcessorFactory.class).newInstance(factory);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        loader.initialize();
    }
}
