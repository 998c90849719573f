package unnamed;

import android.content.Context;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

import java.util.concurrent.Executor;

/**
 * The video frame processor factory that VideoGraphFactoryLoader hands to Media3's single-input
 * video graph: media3-effect's DefaultVideoFrameProcessor.Factory, looked up by name as Media3's
 * PlaybackVideoGraphWrapper does (the module is optional; without it create fails).
 */
public final class FrameProcessorFactory implements VideoFrameProcessor.Factory {
    @Override
    public VideoFrameProcessor create(Context context, DebugViewProvider debugViewProvider, ColorInfo outputColorInfo,
            boolean renderFramesAutomatically, Executor listenerExecutor, VideoFrameProcessor.Listener listener)
            throws VideoFrameProcessingException {
        VideoFrameProcessor.Factory factory;
        try {
            Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builder = builderClass.getConstructor().newInstance();
            factory = (VideoFrameProcessor.Factory) builderClass.getMethod("build").invoke(builder);
        } catch (Exception e) {
            throw new VideoFrameProcessingException(e);
        }
        return factory.create(context, debugViewProvider, outputColorInfo, renderFramesAutomatically, listenerExecutor, listener);
    }
}
