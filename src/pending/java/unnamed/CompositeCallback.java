/*
 * One callback object serving several interfaces: each method casts first and second to the two
 * objects its role needs, and where relevant casts its argument too. Only accept and getDataSource
 * look at kind; every other method assumes its own types regardless, so an instance built for
 * another role fails with ClassCastException. The roles cover analytics forwarding, batch
 * collection with a running latest timestamp, a multichannel-audio track filter that asks the
 * platform Spatializer, codec matching, assembling per-flag event times, data source wrapping,
 * measuring a text range, and running an evaluator.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class CompositeCallback implements ListenerEvent, ValueConsumer, ObjectPredicate, DataSourceProvider, ScoreProvider, IterationFinishedEvent, Consumer2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CompositeCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept2(Object obj) {
        EventTime eventTime = (EventTime) this.first;
        Options options = (Options) this.second;
        ((AnalyticsCallback) obj).onLoadData(eventTime, options);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 6 unpacks the captured pair and passes both halves with the options to the
            // receiver.
            case 6:
                Pair3 pair3 = (Pair3) this.first;
                Options options = (Options) this.second;
                ((Receiver) obj).receive(pair3.first, pair3.second, options);
                return;
            default:
                BatchCollector collector = (BatchCollector) this.first;
                AtomicLong latest = (AtomicLong) this.second;
                TimedBatch batch = (TimedBatch) obj;
                // Every batch is recorded, with its leading and trailing lists joined, before any
                // decision about emitting it.
                BatchEntry entry = new BatchEntry(batch.key, ListUtils.concat(batch.leading, batch.trailing));
                collector.entries.add(entry);
                long timestamp = batch.timestamp;
                // Long.MIN_VALUE + 1 marks an unset time and leaves latest untouched; otherwise
                // latest becomes the running maximum, so unset then 500 gives 500, and a later 300
                // keeps 500.
                if (timestamp != -9223372036854775807L) {
                    latest.set(latest.get() == -9223372036854775807L ? timestamp : Math.max(latest.get(), timestamp));
                }
                long minimum = collector.minimumTimestamp;
                // Emitted when the collector has no minimum or the batch is not older than it; an
                // unset batch time is compared as its marker value, so it fails any ordinary
                // minimum.
                if (minimum == -9223372036854775807L || timestamp >= minimum) {
                    collector.emit(entry);
                }
                return;
        }
    }

    /**
     * Accepts a format unless it is multichannel audio this device cannot render; the check runs
     * only when selectionParameters.allowVideoMixedMimeTypes is set and channelLimitOverride is
     * not true.
     */
    @Override
    public final boolean apply(Object obj) {
        TrackSelector trackSelector = (TrackSelector) this.first;
        SelectionParameters selectionParameters = (SelectionParameters) this.second;
        MediaFormat2 mediaFormat2 = (MediaFormat2) obj;
        trackSelector.getClass();
        if (selectionParameters.allowVideoMixedMimeTypes) {
            Boolean override = trackSelector.channelLimitOverride;
            if (override == null || !override) {
                int channelCount = mediaFormat2.channelCount;
                String mimeType = mediaFormat2.sampleMimeType;
                // Unknown (-1), mono and stereo counts skip the check and are accepted.
                if (channelCount != -1 && channelCount > 2) {
                    if (mimeType != null) {
                        switch (mimeType) {
                            // The four Dolby formats are accepted outright unless the SDK is 32 or
                            // newer with a supported spatializer; in that case they face the same
                            // spatializer test as every other format. For example, 6-channel
                            // "audio/ac3" on SDK 31 is accepted, while 6-channel "audio/mp4a-latm"
                            // there is rejected.
                            case "audio/eac3-joc":
                            case "audio/ac3":
                            case "audio/ac4":
                            case "audio/eac3":
                                if (Build.VERSION.SDK_INT >= 32) {
                                    SpatializerHolder holder = trackSelector.spatializerHolder;
                                    if (holder != null && holder.isSupported) {
                                        break;
                                    }
                                }
                                return true;
                            default:
                                break;
                        }
                    }
                    // Multichannel audio passes only if the device spatializer can render it.
                    if (Build.VERSION.SDK_INT >= 32) {
                        SpatializerHolder holder = trackSelector.spatializerHolder;
                        if (holder != null && holder.isSupported) {
                            Spatializer spatializer = (Spatializer) holder.spatializer;
                            if (spatializer != null && spatializer.isAvailable()) {
                                Spatializer enabledSpatializer = (Spatializer) trackSelector.spatializerHolder.spatializer;
                                if (enabledSpatializer != null && enabledSpatializer.isEnabled()) {
                                    SpatializerHolder currentHolder = trackSelector.spatializerHolder;
                                    AudioAttributesHolder audioAttributes = trackSelector.audioAttributes;
                                    Spatializer currentSpatializer = (Spatializer) currentHolder.spatializer;
                                    boolean canBeSpatialized;
                                    if (currentSpatializer != null && currentHolder.isSupported && currentSpatializer.isAvailable()) {
                                        Spatializer checkedSpatializer = (Spatializer) currentHolder.spatializer;
                                        if (checkedSpatializer != null && checkedSpatializer.isEnabled()) {
                                            int formatChannels = mediaFormat2.channelCount;
                                            int effectiveChannels;
                                            // Channel counts are adjusted before the mask is
                                            // built: 16-channel "audio/eac3-joc" counts as 12,
                                            // "audio/iamf" with an unknown count as 6, and
                                            // "audio/ac4" with 18 or 21 channels as 24.
                                            if (Objects.equals(mimeType, "audio/eac3-joc")) {
                                                if (formatChannels == 16) {
                                                    effectiveChannels = 12;
                                                } else {
                                                    effectiveChannels = formatChannels;
                                                }
                                            } else if (Objects.equals(mimeType, "audio/iamf")) {
                                                if (formatChannels == -1) {
                                                    effectiveChannels = 6;
                                                } else {
                                                    effectiveChannels = formatChannels;
                                                }
                                            } else if (Objects.equals(mimeType, "audio/ac4") && (formatChannels == 18 || formatChannels == 21)) {
                                                effectiveChannels = 24;
                                            } else {
                                                effectiveChannels = formatChannels;
                                            }
                                            int channelMask = mediaFormat2.channelMask;
                                            // The format's own mask is kept only if it is known
                                            // and the count was not adjusted; otherwise AudioUtil
                                            // derives one from the count, and a zero mask rejects
                                            // the format.
                                            if (channelMask == -1 || formatChannels != effectiveChannels) {
                                                channelMask = AudioUtil.getChannelMask(effectiveChannels);
                                            }
                                            if (channelMask != 0) {
                                                // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT; the
                                                // sample rate is set only when known and is left
                                                // unspecified otherwise.
                                                AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2)
                                                        .setChannelMask(channelMask);
                                                int sampleRate = mediaFormat2.sampleRate;
                                                if (sampleRate != -1) {
                                                    builder.setSampleRate(sampleRate);
                                                }
                                                Spatializer targetSpatializer = (Spatializer) currentHolder.spatializer;
                                                canBeSpatialized = targetSpatializer
                                                        .canBeSpatialized(audioAttributes.getPlatformAttributes(), builder.build());
                                            } else {
                                                canBeSpatialized = false;
                                            }
                                        } else {
                                            canBeSpatialized = false;
                                        }
                                    } else {
                                        canBeSpatialized = false;
                                    }
                                    if (canBeSpatialized) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
            }
        }
        // Reached when the flag is off, the override is true, or the channel count is not above 2.
        return true;
    }

    @Override
    public final int matchRequest(Object obj) {
        Context context = (Context) this.first;
        MediaFormat2 mediaFormat2 = (MediaFormat2) this.second;
        CodecInfo codecInfo = (CodecInfo) obj;
        if (!codecInfo.mimeType.equals(mediaFormat2.sampleMimeType)) {
            if (!codecInfo.mimeType.equals(MimeTypeUtil.getAlternativeMimeType(mediaFormat2))) {
                return 0;
            }
        }
        return (codecInfo.isFormatSupported(context, mediaFormat2, false) && codecInfo.isFormatFullySupported(mediaFormat2)) ? 1 : 0;
    }

    @Override
    public final void buildSelection(Object obj, FlagSet flagSet) {
        AnalyticsCollector analyticsCollector = (AnalyticsCollector) this.first;
        Player player = (Player) this.second;
        AnalyticsCallback callback = (AnalyticsCallback) obj;
        SparseArray outputBufferCounterInMutex = analyticsCollector.eventTimes;
        Events metadataOrBuilder = new Events();
        metadataOrBuilder.flags = flagSet;
        SparseBooleanArray sparseBooleanArray = flagSet.flags;
        int size = sparseBooleanArray.size();
        SparseArray sparseArray = new SparseArray(size);
        for (int i = 0; i < flagSet.flags.size(); i++) {
            Preconditions.checkIndex(i, sparseBooleanArray.size());
            int keyAt = sparseBooleanArray.keyAt(i);
            Object eventTime = outputBufferCounterInMutex.get(keyAt);
            // A flag with no recorded event time throws NullPointerException here, before the
            // callback runs.
            Objects.requireNonNull(eventTime);
            sparseArray.append(keyAt, (EventTime) eventTime);
        }
        metadataOrBuilder.eventTimes = sparseArray;
        callback.onEvents(player, metadataOrBuilder);
    }

    @Override
    public final DataSource getDataSource() {
        // Kind 3 wraps a source from the captured Events in GenerationCheckingDataSource with the
        // connection pool; any other kind wraps an upstream factory's source in CachingDataSource
        // with the cache config.
        switch (this.kind) {
            case 3:
                return new GenerationCheckingDataSource(((Events) this.first).createDataSource(), (ConnectionPool) this.second);
            default:
                return new CachingDataSource(((UpstreamFactory) this.first).createDataSource(), (CacheConfig) this.second);
        }
    }

    /**
     * Measures the captured span in the current layout result. The size is zero while there is no
     * layout result or the span does not resolve; otherwise it is the size of the range shape's
     * bounds after CursorUtils.toIntRect, so an IntRect from (10, 20) to (50, 36) gives 40 by 16.
     */
    public final MeasureResult measure(RecordingUtil recordingUtil) {
        LayoutStateHolder stateHolder = (LayoutStateHolder) this.first;
        Span span = (Span) this.second;
        KeyboardActionHandler dependencyIndex = (KeyboardActionHandler) stateHolder.layoutResult.getValue();
        if (dependencyIndex == null) {
            return new MeasureResult(0, 0, new ProviderFactory2((byte) 15));
        }
        Span resolved = LayoutStateHolder.resolveRange(span, dependencyIndex);
        if (resolved != null) {
            IntRect rect = CursorUtils.toIntRect(dependencyIndex.getRangeShape(resolved.start, resolved.end).getBounds());
            return new MeasureResult(rect.right - rect.left, rect.bottom - rect.top, new RectPlacement(rect, (byte) 22));
        }
        return new MeasureResult(0, 0, new ProviderFactory2((byte) 14));
    }

    @Override
    public final void run() {
        // Evaluates the captured Events against the evaluator's own state with 0 as the third
        // argument, and stores the outcome in evaluator.result.
        EventEvaluator evaluator = (EventEvaluator) this.first;
        evaluator.result.set(evaluator.evaluate((Events) this.second, evaluator.state, 0));
    }
}
