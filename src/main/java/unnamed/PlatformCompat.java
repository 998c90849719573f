/*
 * Static helpers over Android platform APIs: video performance-point checks for decoding,
 * pass-throughs to ContentCaptureSession and Notification.Builder, and a foreground start for
 * RecordingService with a fixed notification id. findMaxPerformanceLevel asks whether a codec's
 * performance points cover a requested size and rate. The first time the answer is no, it calls
 * probeH264Level to decide, process-wide, whether performance points are ignored.
 */
package unnamed;

import android.app.Notification;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import app.fenrivan.tv.recording.RecordingService;

import java.util.List;

public abstract class PlatformCompat {
    /**
     * Returns 0 when the codec lists no performance points or the points are judged unreliable, 2
     * when one point covers the request, and 1 when none does.
     */
    public static int findMaxPerformanceLevel(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints == null) {
            return 0;
        }
        if (supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        MediaApiGuard.check();
        // frameRate is truncated, so 59.94 is checked as 59.
        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, (int) frameRate);
        int intValue = 1;
        for (int index = 0; index < supportedPerformancePoints.size(); index++) {
            if (supportedPerformancePoints.get(index).covers(performancePoint)) {
                intValue = 2;
                break;
            }
        }
        // The H.264 probe runs only once; its outcome is cached.
        if (intValue != 1 || ShapeUtils.h264Cached != null) {
            return intValue;
        }
        // Points are trusted on SDK 37 and later; on 35 and 36 unless the secure probe returned 1;
        // below 35 only if the non-secure probe returned 2 and the secure one did not return 1.
        boolean ignorePoints = true;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 37) {
            ignorePoints = false;
        } else {
            int probeH264Level = probeH264Level(true);
            if (sdkInt >= 35) {
                if (probeH264Level != 1) {
                    ignorePoints = false;
                }
            } else {
                if (probeH264Level(false) == 2 && probeH264Level != 1) {
                    ignorePoints = false;
                }
            }
        }
        ShapeUtils.h264Cached = ignorePoints;
        if (ignorePoints) {
            return 0;
        }
        return intValue;
    }

    /**
     * Checks H.264 decoders, secure or not, for a point covering 1280x720 at 60. The first decoder
     * that lists any points decides: 2 if one covers it, 1 if none does. It returns 0 when no
     * decoder lists points or the query throws.
     */
    public static int probeH264Level(boolean secure) {
        try {
            Format.Builder formatBuilder = new Format.Builder();
            formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"));
            Format mediaFormat2 = formatBuilder.build();
            if (mediaFormat2.sampleMimeType != null) {
                // The third argument false excludes tunneling decoders from the lookup.
                List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo> decoderInfos = MediaCodecUtil.getDecoderInfos(mediaFormat2.sampleMimeType, secure, false);
                for (int index = 0; index < decoderInfos.size(); index++) {
                    MediaCodecInfo.VideoCapabilities videoCapabilities = decoderInfos.get(index).capabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            MediaApiGuard.check();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int pointIndex = 0; pointIndex < supportedPerformancePoints.size(); pointIndex++) {
                                if (supportedPerformancePoints.get(pointIndex).covers(performancePoint)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (MediaCodecUtil.DecoderQueryException ignored) {
        }
        return 0;
    }

    /**
     * Thin wrappers around ContentCaptureSession calls, each forwarding its arguments unchanged.
     */
    public static ViewStructure createVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, virtualId);
    }

    public static AutofillId createAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newAutofillId(autofillId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String text) {
        contentCaptureSession.notifyViewTextChanged(autofillId, text);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] virtualIds) {
        contentCaptureSession.notifyViewsDisappeared(autofillId, virtualIds);
    }

    public static void enableContextualActions(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata((Notification.BubbleMetadata) null);
    }

    /**
     * Starts the service in the foreground with notification id 41; types other than 0 and -1 keep
     * only their low 8 bits, so 0x101 becomes 0x01.
     */
    public static void startForegroundWithType(RecordingService recordingService, Notification notification, int i) {
        if (i != 0 && i != -1) {
            recordingService.startForeground(41, notification, i & 255);
        } else {
            recordingService.startForeground(41, notification, i);
        }
    }

    /**
     * Same as startForegroundWithType, but the mask keeps the low 12 bits and bit 30, so
     * 0xC0000123 becomes 0x40000123.
     */
    public static void startForegroundWithMask(RecordingService recordingService, Notification notification, int i) {
        if (i != 0 && i != -1) {
            recordingService.startForeground(41, notification, i & 0x40000fff);
        } else {
            recordingService.startForeground(41, notification, i);
        }
    }
}
