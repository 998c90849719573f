package unnamed;

import kotlin.NotImplementedError;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.media3.common.Format;
import androidx.media3.extractor.SniffFailure;
import androidx.media3.extractor.mp4.AtomSizeTooSmallSniffFailure;
import androidx.media3.extractor.mp4.IncorrectFragmentationSniffFailure;
import androidx.media3.extractor.mp4.NoDeclaredBrandSniffFailure;
import androidx.media3.extractor.mp4.UnsupportedBrandsSniffFailure;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.fonts.Font;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewStructure;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public abstract class MediaUtils {
    /**
     * ControlsAction kind 2's way out of the player (BACK with no panel, controls or quick list
     * open): the live playback stops, then dismiss leaves the screen; success is not called here.
     */
    public static void leavePlayer(PlaybackViewModel playback, nj1 dismiss, nj1 success) {
        // Releasing before dismiss means playback has already stopped by the time the dismiss
        // callback takes the screen away.
        playback.release(false);
        dismiss.b();
    }

    public static um2 state;
    /**
     * Samples per frame, indexed by the 4-bit frame-rate index that parseAc4Header reads. The 14
     * entries cover indices 0 to 13: at 48000 Hz any index below 14 is looked up, at 44100 Hz only
     * index 13 (2048), and indices 14 and 15 never reach the table.
     */
    public static final int[] frameSizeTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    /**
     * Compared byte by byte in markDtsSyncBytes when checkPrefix is set; its six entries also set
     * the minimum payload length for that comparison.
     */
    public static final byte[] syncBytes = {-75, 0, 60, 0, 1, 4};
    public static final wf0 defaultContent;
    public static final wf0 secondaryContent;
    public static final int[] channelsByMode;
    public static final int[] sampleRatesByIndex;
    public static final int[] bitRatesByIndex;
    /**
     * Sixteen rates, so the 4-bit index that parseDtsHdHeader reads (0 to 15) always lands inside
     * the array; for example, index 12 gives 48000.
     */
    public static final int[] sampleRateHzTable;
    /**
     * Four bit widths. readUnaryCoded counts up to three leading one-bits and then indexes its
     * table with that count, so any table passed to it needs at least four entries, as these have.
     */
    public static final int[] widthTable5to12;
    public static final int[] widthTable6to15;
    public static final int[] widthTable2to8;
    public static final int[] widthTable9to16;
    public static final int[] widthTable5to12b;
    /**
     * Ten entries, from 10^0 to 10^9; 10^10 would exceed Integer.MAX_VALUE, so this is every power
     * of ten an int can hold.
     */
    public static final int[] powersOfTen;
    public static final int[] nonMultiplesOfThree;
    public static final int[] multiplesOfThree;
    public static final int[] nonMultiplesOfThreeBelowNine;
    public static final um2 defaultState;
    public static final q22 defaultSettings;
    public static final js3 emptySentinel;
    /**
     * Twenty-nine brand values. readMp4Boxes scans them with a fixed bound of 29, so that bound
     * and this array's length must change together.
     */
    public static final int[] knownTagIds;

    static {
        xf0 xf = new xf0((byte) 0);
        defaultContent = new wf0(1194334268, false, xf);
        xf0 xf1 = new xf0((byte) 5);
        secondaryContent = new wf0(-684670215, false, xf1);
        channelsByMode = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        sampleRatesByIndex = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
        bitRatesByIndex = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048,
                2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
        sampleRateHzTable = new int[]{8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000,
                96000, 192000, 384000};
        widthTable5to12 = new int[]{5, 8, 10, 12};
        widthTable6to15 = new int[]{6, 9, 12, 15};
        widthTable2to8 = new int[]{2, 4, 6, 8};
        widthTable9to16 = new int[]{9, 11, 13, 16};
        widthTable5to12b = new int[]{5, 8, 10, 12};
        powersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
        nonMultiplesOfThree = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
        multiplesOfThree = new int[]{3, 6};
        nonMultiplesOfThreeBelowNine = new int[]{1, 2, 4, 5, 7, 8};
        defaultState = new um2(null, null, null, (byte) 9);
        defaultSettings = new q22((byte) 20);
        emptySentinel = new js3();
        knownTagIds = new int[]{1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593,
                1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718,
                862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
                1297305174, 1684175153, 1769172332, 1885955686};
    }

    /**
     * Writes the zero pad to builder and the value to builder1. Passing the same builder twice
     * gives a two-digit field, so 7 becomes "07" and 12 stays "12".
     */
    public static final void appendPaddedInt(StringBuilder builder, StringBuilder builder1, int value) {
        try {
            if (value < 10) {
                ((Appendable) builder).append('0');
            }
            builder1.append(value);
        } catch (Throwable undeclared$) {
            // Appendable.append declares IOException, so the call needs a handler; rethrow passes
            // the original throwable on, without wrapping it and without a throws clause here.
            throw rethrow(undeclared$);
        }
    }

    /**
     * Fills a seven-byte header in target.a after target.J(7): four fixed bytes, then frameSize as
     * a 24-bit big-endian number in bytes 4 to 6. For frameSize 0x012345 those bytes are 0x01,
     * 0x23 and 0x45; any bits above the 24th are dropped by the masks.
     */
    public static void writeSyncHeader(int frameSize, zd3 target) {
        target.J(7);
        byte[] data = target.a;
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) (frameSize >> 16 & 0xFF);
        data[5] = (byte) (frameSize >> 8 & 0xFF);
        data[6] = (byte) (frameSize & 0xFF);
    }

    /**
     * Copies the collection held in l8's b field into a new String array. Passing new String[0]
     * lets toArray size the result, and any element that is not a String raises
     * ArrayStoreException.
     */
    public static final String[] toStringArray(ik0 values) {
        return (String[]) ((Collection) ((l8) values).b).toArray(new String[0]);
    }

    /**
     * Reads a 14-bit frame-size field whose position depends on the first byte, adds one, and for
     * the two 14-bit-word layouts converts the result to bytes. Callers must supply at least 8
     * bytes, or 10 when the first byte is -1 or 31; readDtsHdFormat passes 10.
     */
    public static int parseFrameSize(byte[] bs) {
        int offset;
        int frameSize;
        byte b = bs[0];
        // The -2 layout reads the same bits as the default layout, with the byte pairs (4,5) and
        // (6,7) swapped. In the same way, the -1 layout mirrors the 31 layout with the pairs (6,7)
        // and (8,9) swapped.
        if (b == -2) {
            frameSize = (bs[4] & 3) << 12 | (bs[7] & 255) << 4;
            frameSize |= (bs[6] & 240) >> 4;
            offset = 0;
        } else if (b != -1) {
            if (b != 31) {
                // Default layout: two bits from byte 5, eight from byte 6 and the top four of byte
                // 7. With bytes 5 to 7 equal to 0x01, 0x00 and 0x20, the field is 4096 + 0 + 2 =
                // 4098, which is returned as 4099.
                frameSize = (bs[5] & 3) << 12 | (bs[6] & 255) << 4;
                frameSize |= (bs[7] & 240) >> 4;
                offset = 0;
            } else {
                // In the 14-bit layouts each 16-bit word carries 14 data bits, so the last four
                // bits come from bits 2 to 5 of byte 8 (mask 60, shifted by 2) rather than from
                // its top nibble.
                frameSize = (bs[6] & 3) << 12 | (bs[7] & 255) << 4;
                frameSize |= (bs[8] & 60) >> 2;
                offset = 1;
            }
        } else {
            frameSize = (bs[7] & 3) << 12 | (bs[6] & 255) << 4;
            frameSize |= (bs[9] & 60) >> 2;
            offset = 1;
        }
        frameSize += 1;
        // offset marks the 14-bit layouts. There the size counts 14-bit words packed as 16 bits,
        // so it is scaled by 16/14 with integer division; for example, 4096 becomes 65536 / 14 =
        // 4681.
        return offset != 0 ? frameSize * 16 / 14 : frameSize;
    }

    /**
     * Sorts the listed 32-bit values into kinds 1 to 4, each kind accepting more than one value,
     * and returns 0 for anything else. readDtsHdFormat skips a whole frame when it sees kind 1 and
     * parses an extension header only after kind 2.
     */
    public static int classifySyncWord(int syncWord) {
        if (syncWord == 2147385345 || syncWord == -25230976 || syncWord == 536864768 || syncWord == -14745368)
            return 1;
        if (syncWord == 1683496997 || syncWord == 622876772) return 2;
        if (syncWord == 1078008818 || syncWord == -233094848) return 3;
        return (syncWord == 1908687592 || syncWord == -398277519) ? 4 : 0;
    }

    /**
     * Creates the p2 instance on first use and stores it in the static field p2.g; any later call
     * finds it there and returns that same object.
     */
    public static p2 getInstance() {
        p2 g = p2.g;
        if (g == null) {
            g = new p2((byte) 2);
            p2.g = g;
        }
        return g;
    }

    public static final MotionEvent getMotionEvent(s9 wrapper) {
        return (MotionEvent) wrapper.l;
    }

    /**
     * Returns a bit reader over a normalized frame. Input starting with one of four first-byte
     * values is used as it is. Any other input is copied first, so the caller's bytes are never
     * rewritten, and the copy is then byte-swapped, repacked from 14-bit words, or both.
     */
    public static s80 toBitstream(byte[] bs) {
        // These four first bytes need no rewriting, so the caller's own array backs the reader.
        if (bs[0] == 127 || bs[0] == 100 || bs[0] == 64 || bs[0] == 113)
            return new s80(bs.length, bs);
        byte[] copy = Arrays.copyOf(bs, bs.length);
        // For these first bytes every pair of bytes is exchanged. With an odd length the last byte
        // stays in place, because the loop needs i + 1 inside the array.
        if (copy[0] == -2 || copy[0] == -1 || copy[0] == 37 || copy[0] == -14 || copy[0] == -24) {
            // Little-endian stream: swap every byte pair
            int i = 0;
            while (true) {
                if (i >= copy.length - 1) break;
                byte b = copy[i];
                copy[i] = copy[i + 1];
                copy[i + 1] = b;
                i += 2;
            }
        }
        s80 s = new s80(copy.length, copy);
        // The 31 test runs after the swap, so it sees the swapped first byte; a copy that started
        // with another value can become 31 here and still be repacked.
        if (copy[0] == 31) {
            // 14-bit stream: repack each 16-bit word's low 14 bits
            s80 source = new s80(copy.length, copy);
            while (source.b() >= 16) {
                // Each 16-bit word carries two unused high bits followed by 14 data bits; the two
                // are skipped and the 14 are kept.
                source.o(2);
                int value = source.g(14) & 16383;
                // min is how many of the 14 bits fit into the byte at s.c from bit offset s.d, at
                // most 8; shift is how many bits of that byte stay below them. With s.d = 0, min
                // is 8 and shift is 0; with s.d = 6, min is 2 and shift is 0.
                int min = Math.min(8 - s.d, 14);
                int d = s.d;
                int shift = (8 - d) - min;
                // Keeps the d bits above the field and the shift bits below it, clearing only the
                // bits about to be written, so earlier output in the same byte survives.
                s.b[s.c] = (byte) ((65280 >> d | ((1 << shift) - 1)) & s.b[s.c]);
                int pos = s.c;
                s.b[pos] = (byte) (((value >>> (14 - min)) << shift) | s.b[pos]);
                int next = pos + 1;
                int remaining = 14 - min;
                // remaining is 14 - min, between 6 and 13. Whole bytes are stored while more than
                // 8 bits remain, which can happen at most once.
                while (remaining > 8) {
                    s.b[next] = (byte) (value >>> (remaining - 8));
                    remaining -= 8;
                    next++;
                }
                // The last 1 to 8 bits go to the top of the next byte, keeping that byte's low
                // lowShift bits. With s.d = 0, the first byte takes value's top 8 bits, and this
                // byte takes the low 6 bits shifted left by 2.
                int lowShift = 8 - remaining;
                s.b[next] =
                        (byte) ((s.b[next] & ((1 << lowShift) - 1)) | ((value & ((1 << remaining) - 1)) << lowShift));
                // Advancing s by 14 bits keeps its position in step with what was just written
                // before the next word is read.
                s.o(14);
                s.a();
            }
        }
        // s.k receives the same array and length the reader was built with, and it runs whether or
        // not any repacking happened.
        s.k(copy.length, copy);
        return s;
    }

    /**
     * A weighted count of the low 16 mask bits. Seven bits count one each (values 1, 8, 16, 128,
     * 256, 4096 and 16384) and the other nine count two, so a full 16-bit mask gives 25 and bits
     * above 15 are ignored. For mask 7 the result is 1 + 2 + 2 = 5. parseDtsHdHeader uses this
     * count for its mixChannels and speakers values.
     */
    public static int countChannelBits(int mask) {
        int count = 0;
        if ((mask & 1) != 0) count = 1;
        if ((mask & 2) != 0) count += 2;
        if ((mask & 4) != 0) count += 2;
        if ((mask & 8) != 0) count++;
        if ((mask & 16) != 0) count++;
        if ((mask & 32) != 0) count += 2;
        if ((mask & 64) != 0) count += 2;
        if ((mask & 128) != 0) count++;
        if ((mask & 256) != 0) count++;
        if ((mask & 512) != 0) count += 2;
        if ((mask & 1024) != 0) count += 2;
        if ((mask & 2048) != 0) count += 2;
        if ((mask & 4096) != 0) count++;
        if ((mask & 8192) != 0) count += 2;
        if ((mask & 16384) != 0) count++;
        if ((mask & 32768) != 0) count += 2;
        return count;
    }

    /**
     * Returns the 53-bit significand as a long. The check handed to i81.v only rejects exponent
     * 1024, so subnormals are accepted: for them getExponent gives -1023 and the raw 52 fraction
     * bits are shifted left once. Any other value gets the implicit leading bit 2^52 added, so 1.0
     * yields 4503599627370496.
     */
    public static long getDoubleMantissa(double d) {
        i81.v("not a normal value", isNormalExponent(d));
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        return exponent == -1023 ? bits << 1 : bits | 4503599627370496L;
    }

    /**
     * Maps a key event to a PlaybackViewModel action and returns true when the key was consumed.
     * Repeats of the center keys are consumed with no action. The codes 4 and 111, and every key
     * while ignoreKeys is set, fall through to false. The actions themselves run only when
     * nm1.t(event) is 2.
     */
    public static final boolean handleKeyEvent(KeyEvent event, PlayerUiState uiState, boolean ignoreKeys, PlaybackViewModel viewModel) {
        int keyCode = event.getKeyCode();
        boolean isCenter = keyCode == 23 || keyCode == 66 || keyCode == 160;
        if (isCenter && event.getRepeatCount() > 0) {
            return true;
        }
        if (keyCode != 4 && keyCode != 111 && !ignoreKeys) {
            boolean isArrow = keyCode == 19 || keyCode == 20 || keyCode == 21 || keyCode == 22;
            // While uiState.isBusy, arrow and center keys are not dispatched: when nm1.t(event) is
            // 2 they call viewModel.x(null), and in every case they return false so the key
            // travels on. Any other key while busy takes the normal branch below.
            if (uiState.isBusy && (isArrow || isCenter)) {
                if (nm1.t(event) == 2) {
                    viewModel.x(null);
                    return false;
                }
            } else if (nm1.t(event) == 2) {
                // Each pair of codes maps to the same action, so either key of a pair steps C by
                // +1 or -1.
                if (keyCode == 166 || keyCode == 92) {
                    viewModel.C(1);
                    return true;
                }
                if (keyCode == 167 || keyCode == 93) {
                    viewModel.C(-1);
                    return true;
                }
                // Codes 19 and 20 are two of the arrow codes from isArrow; the other two, 21 and
                // 22, share the ±30 steps with 89 and 90 below.
                if (keyCode == 19 || keyCode == 20) {
                    viewModel.f();
                    return true;
                }
                // Two runs of ten codes each give digits 0 to 9: code 10 sends d(3), and so does
                // code 147.
                if (7 <= keyCode && keyCode < 17) {
                    viewModel.d(keyCode - 7);
                    return true;
                }
                if (144 <= keyCode && keyCode < 154) {
                    viewModel.d(keyCode - 144);
                    return true;
                }
                if (keyCode == 186 || keyCode == 229) {
                    viewModel.l();
                    return true;
                }
                if (keyCode == 89 || keyCode == 21) {
                    viewModel.v(-30.0);
                    return true;
                }
                if (keyCode == 90 || keyCode == 22) {
                    viewModel.v(30.0);
                    return true;
                }
                if (keyCode == 85) {
                    viewModel.B();
                    return true;
                }
                if (keyCode == 126) {
                    viewModel.i().i();
                    return true;
                }
                // Only the ExoPlayer's play-when-ready flag is cleared; when there is no player,
                // the key is still consumed.
                if (keyCode == 127) {
                    androidx.media3.exoplayer.ExoPlayer player = viewModel.i().q;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    return true;
                }
                // Seeks to the marker time minus the controller offset G.n, clamped at 0, resumes
                // through i().i() and shows the controls. With marker.a 120.0 and offset 30.0 the
                // target is 90.0; with marker.a 10.0 it is 0.0. With no marker the key is consumed
                // and nothing happens.
                if (keyCode == 86) {
                    mc4 marker = ((PlayerUiState) viewModel.f.getValue()).marker;
                    if (marker == null) {
                        return true;
                    }
                    om3 controller = viewModel.i();
                    double offset = viewModel.i().G.n;
                    controller.o(Math.max(0.0, marker.a - offset));
                    viewModel.i().i();
                    viewModel.x(OverlayType.CONTROLS);
                    return true;
                }
                if (keyCode == 87) {
                    viewModel.y();
                    return true;
                }
                if (keyCode == 88) {
                    viewModel.z();
                    return true;
                }
                if (keyCode == 183 || keyCode == 222) {
                    viewModel.q(zk3.AUDIO);
                    return true;
                }
                if (keyCode == 175) {
                    viewModel.q(zk3.TEXT);
                    return true;
                }
                // A running countdown makes the center key START_NEXT; otherwise it is
                // TOGGLE_PAUSE. Ordinal 1 starts the next item held in viewModel.q when one is
                // there, ordinal 3 calls B(), and any other ordinal just consumes the key.
                if (isCenter) {
                    int ordinal = (uiState.countdown != null ? qf5.START_NEXT : qf5.TOGGLE_PAUSE).ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 3) {
                            viewModel.B();
                        }
                        return true;
                    }
                    po pending = viewModel.q;
                    if (pending != null) {
                        d71 next = (d71) pending.a;
                        if (next != null) {
                            viewModel.r(next);
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Classifies a touch-navigation event from its device's motion ranges on axes 0 and 1. It
     * returns 1 when only axis 0 exists, or when axis 0's range is larger and at least five times
     * axis 1's (or axis 1's range is 0); 2 in the mirrored cases; and 0 otherwise. Ranges 1000 and
     * 100 give 1; ranges 300 and 100 give 0.
     */
    public static final int getTouchSourceType(MotionEvent event) {
        // An event from the wrong source is reported through w71.i and gives 0.
        if (!event.isFromSource(2097152)) {
            w71.i("MotionEvent must be a touch navigation source");
            return 0;
        }
        InputDevice device = event.getDevice();
        if (device == null) {
            return 0;
        }
        InputDevice.MotionRange motionRange = device.getMotionRange(0);
        InputDevice.MotionRange motionRange2 = device.getMotionRange(1);
        // The nested conditions work out as follows: axis 0 alone returns 1 at the end, axis 1
        // alone returns 2, neither axis returns 0, and both axes go on to the ratio test.
        if (motionRange == null || motionRange2 != null) {
            if (motionRange2 == null || motionRange != null) {
                if (motionRange == null || motionRange2 == null) {
                    return 0;
                }
                float range = motionRange.getRange();
                float range2 = motionRange2.getRange();
                if (range > range2 && (range2 == 0.0f || range / range2 >= 5.0f)) {
                    return 1;
                }
                // Falling through this test means axis 1's range is larger and either axis 0's
                // range is 0 or the ratio is at least 5, which reaches return 2.
                if (!(range2 > range) || range != 0.0f && !(range2 / range >= 5.0f)) {
                    return 0;
                }
            }
            return 2;
        }
        return 1;
    }

    /**
     * Codes 7 and 8 are accepted on every API level, 26 and 27 only from SDK 31, and 30 only from
     * SDK 33, so the same code can be accepted on one device and refused on another.
     */
    public static boolean isSupportedApiCode(int code) {
        return code == 8 || code == 7 || (Build.VERSION.SDK_INT >= 31 && (code == 26 || code == 27)) || (Build.VERSION.SDK_INT >= 33 && code == 30);
    }

    /**
     * Only exact matches count. A type with parameters, such as the ";profile=lbr" variant that
     * parseDtsHdHeader can produce, returns false, as does null.
     */
    public static boolean isDtsMimeType(String s) {
        return Objects.equals(s, "audio/vnd.dts") || Objects.equals(s, "audio/vnd.dts.hd");
    }

    /**
     * Math.getExponent returns 1024 only for infinities and NaN, so this accepts zeros and
     * subnormals as well as normal values.
     */
    public static boolean isNormalExponent(double d) {
        return Math.getExponent(d) <= 1023;
    }

    public static boolean isAsciiUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Reads a frame header from s and returns i2(sampleRate, totalSize, sampleCount). A 16-bit
     * size of 65535 is an escape: the real size follows in 24 bits and the header is 7 bytes
     * instead of 4, so a size of 1000 gives a total of 1004 and an escaped 70000 gives 70007.
     */
    public static i2 parseAc4Header(s80 s) {
        int syncWord = s.g(16);
        int frameSize = s.g(16);
        int headerSize;
        if (frameSize == 65535) {
            frameSize = s.g(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // This one sync value adds two more bytes to the total, so a 1000-byte frame with it comes
        // to 1006.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit value of 3 starts a variable-length extension: 2-bit groups are read while the
        // following flag bit is set, and their values are discarded.
        if (s.g(2) == 3) {
            do {
                s.g(2);
            } while (s.f());
        }
        int sequenceCounter = s.g(10);
        if (s.f() && s.g(3) > 0) {
            s.o(2);
        }
        // A set flag selects 48000 Hz and a clear one 44100 Hz; the frame-rate index then picks
        // the sample count from frameSizeTable.
        int sampleRate = s.f() ? 48000 : 44100;
        int frameRateIndex = s.g(4);
        int[] table = frameSizeTable;
        int sampleCount;
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = table[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = table[frameRateIndex];
            // At 48000 Hz some indices alternate and take one extra sample, depending on
            // sequenceCounter % 5. Index 3 with sequenceCounter 6 (remainder 1) gives 1601 + 1 =
            // 1602; remainder 0 never adds one.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) sampleCount++;
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) sampleCount++;
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) sampleCount++;
                    break;
                default:
                    break;
            }
        } else {
            // Rate and index combinations outside those handled above give sampleCount 0, which
            // callers receive in i2 without any error.
            sampleCount = 0;
        }
        return new i2(sampleRate, totalSize, sampleCount);
    }

    /**
     * Reads one presentation. Its 5-bit channel code is stored in info.b only when info.b is still
     * -1, the code is at most 15, and the 3-bit mode is 0 or 1. The first qualifying presentation
     * therefore wins and later ones leave info.b alone; a code of 20 is read but never stored.
     */
    public static void parseAc4PresentationV1(s80 s, h2 info) throws be3 {
        int presBChannelCoded = s.g(5);
        s.o(2);
        if (s.f()) s.o(5);
        // Codes 7 to 10 carry an extra field, which s.n() consumes before the next flag is read.
        if (presBChannelCoded >= 7 && presBChannelCoded <= 10) s.n();
        if (s.f()) {
            int presentationChannelMode = s.g(3);
            if (info.b == -1 && presBChannelCoded >= 0 && presBChannelCoded <= 15 && (presentationChannelMode == 0 || presentationChannelMode == 1)) {
                info.b = presBChannelCoded;
            }
            if (s.f()) skipLanguageTag(s);
        }
    }

    /**
     * Reads a list of items whose count comes from 8 bits (0 to 255). When the fixed flag is set,
     * every item is a flat 24-bit skip. Otherwise an item can set info.c to its 6-bit value plus
     * one, so the last item with that field decides info.c (a stored 5 gives 6).
     */
    public static void parseAc4PresentationV2(s80 s, h2 info) throws be3 {
        s.o(2);
        boolean fixed = s.f();
        int count = s.g(8);
        for (int i = 0; i < count; i++) {
            s.o(2);
            if (s.f()) s.o(5);
            if (fixed) {
                s.o(24);
            } else {
                if (s.f()) {
                    // A clear inner flag means four more bits come before the 6-bit value.
                    if (!s.f()) s.o(4);
                    info.c = s.g(6) + 1;
                }
                s.o(4);
            }
        }
        if (s.f()) {
            s.o(3);
            if (s.f()) skipLanguageTag(s);
        }
    }

    /**
     * Parses an extension header in one pass over an s80 reader built by toBitstream; every read
     * and skip must stay in this order, because later fields are found only by counting bits.
     * Without the static-fields flag only frameSize is known, and the MIME type, channel count,
     * sample rate and duration come back as placeholders.
     */
    public static c21 parseDtsHdHeader(byte[] bs) throws be3 {
        s80 s = toBitstream(bs);
        // The first 40 bits come before the fields read here and are skipped unread.
        s.o(40);
        int extensionIndex = s.g(2);
        int sizeBits;
        int headerBits;
        // One flag picks the field widths: clear gives 8 header bits and a 16-bit size, set gives
        // 12 and 20. The size field holds the size minus one, so a stored 2047 means 2048.
        if (!s.f()) {
            sizeBits = 16;
            headerBits = 8;
        } else {
            sizeBits = 20;
            headerBits = 12;
        }
        s.o(headerBits);
        int frameSize = s.g(sizeBits) + 1;
        boolean staticFields = s.f();
        int clockCode;
        int frameDuration;
        boolean hasMixMetadata;
        int[] mixChannels;
        if (staticFields) {
            clockCode = s.g(2);
            // Frame duration is counted in clock ticks: the 3-bit field plus one, times 512, so a
            // stored 1 means 1024 ticks.
            frameDuration = (s.g(3) + 1) * 512;
            if (s.f()) {
                s.o(36);
            }
            int presentations = s.g(3) + 1;
            int assets = s.g(3) + 1;
            // Only a single presentation with a single asset is supported; any other count throws
            // a be3 error before anything more is read.
            if (presentations != 1 || assets != 1) {
                throw be3.d("Multiple audio presentations or assets not supported");
            }
            // The active mask is extensionIndex + 1 bits wide (1 to 4), and each set bit is
            // followed by an 8-bit field that is skipped. For example, mask 0b101 with index 2
            // skips 16 bits.
            int extensionCount = extensionIndex + 1;
            int activeMask = s.g(extensionCount);
            for (int k = 0; k < extensionCount; k++) {
                if ((activeMask >> k & 1) == 1) {
                    s.o(8);
                }
            }
            hasMixMetadata = s.f();
            if (hasMixMetadata) {
                s.o(2);
                // Parsed as (field + 1) << 2, because + binds tighter than <<, giving mask widths
                // 4, 8, 12 or 16 for fields 0 to 3.
                int maskBits = s.g(2) + 1 << 2;
                int configCount = s.g(2) + 1;
                mixChannels = new int[configCount];
                for (int k = 0; k < configCount; k++) {
                    // Each configuration's mask becomes a count through countChannelBits; these
                    // counts later set the bit widths read per channel in the mix block.
                    mixChannels[k] = countChannelBits(s.g(maskBits));
                }
            } else {
                mixChannels = null;
            }
        } else {
            hasMixMetadata = false;
            frameDuration = 0;
            clockCode = -1;
            mixChannels = null;
        }
        // The same size-field width is skipped again here, followed by 12 more bits, whether or
        // not the static fields were present.
        s.o(sizeBits);
        s.o(12);
        int channelCount;
        String mimeType;
        int sampleRate;
        if (staticFields) {
            if (s.f()) {
                s.o(4);
            }
            if (s.f()) {
                s.o(24);
            }
            if (s.f()) {
                s.p(s.g(10) + 1);
            }
            s.o(5);
            // Index 12 gives 48000, and the 8-bit channel field plus one gives 1 to 256 channels.
            sampleRate = sampleRateHzTable[s.g(4)];
            channelCount = s.g(8) + 1;
            boolean hasStereoGroup;
            boolean hasSurroundGroup;
            if (s.f()) {
                // The stereo and surround group flags are present in the stream only when the
                // channel count exceeds 2 and 6 respectively; otherwise they are taken as false
                // without reading a bit.
                hasStereoGroup = channelCount > 2 ? s.f() : false;
                hasSurroundGroup = channelCount > 6 ? s.f() : false;
                int maskBits;
                if (s.f()) {
                    maskBits = s.g(2) + 1 << 2;
                    s.o(maskBits);
                } else {
                    maskBits = 0;
                }
                // Up to seven layouts are read as masks maskBits wide. Then, for each layout,
                // every speaker counted by countChannelBits has a coefficient mask of width bits,
                // and each set bit in it costs 5 more bits.
                int layoutCount = s.g(3);
                int[] layouts = new int[layoutCount];
                for (int k = 0; k < layoutCount; k++) {
                    layouts[k] = s.g(maskBits);
                }
                for (int k = 0; k < layoutCount; k++) {
                    int speakers = countChannelBits(layouts[k]);
                    int width = s.g(5) + 1;
                    for (int n = 0; n < speakers; n++) {
                        s.o(Integer.bitCount(s.g(width)) * 5);
                    }
                }
            } else {
                s.o(3);
                hasStereoGroup = false;
                hasSurroundGroup = false;
            }
            boolean hasDownmix = s.f();
            if (hasDownmix) {
                s.o(8);
            }
            if (s.f()) {
                s.o(5);
            }
            // This 8-bit skip depends on two flags read earlier, so the downmix flag must be read
            // before the stereo group's field.
            if (hasDownmix && hasStereoGroup) {
                s.o(8);
            }
            if (hasMixMetadata && s.f()) {
                // getClass() fails at once with a NullPointerException if mixChannels is null; a
                // true hasMixMetadata means it was created above.
                mixChannels.getClass();
                s.o(7);
                if (s.g(2) < 3) {
                    s.o(3);
                } else {
                    s.o(8);
                }
                boolean perChannel = s.f();
                for (int mix : mixChannels) {
                    if (perChannel) {
                        s.o(mix * 6);
                    } else {
                        s.o(6);
                    }
                }
                // Groups are the full channel count, then 6 when the surround group exists, then 2
                // when the stereo group exists. Eight channels with both groups give sizes 8, 6
                // and 2; with neither, just 8.
                int[] groupSizes = new int[3];
                groupSizes[0] = channelCount;
                int groupCount;
                if (hasSurroundGroup) {
                    groupSizes[1] = 6;
                    groupCount = 2;
                } else {
                    groupCount = 1;
                }
                if (hasStereoGroup) {
                    groupSizes[groupCount] = 2;
                    groupCount++;
                }
                // For every mix configuration, group and channel, a mask as wide as that
                // configuration's count is read, and 6 bits are skipped per set bit.
                for (int mix : mixChannels) {
                    for (int k = 0; k < groupCount; k++) {
                        int groupSize = groupSizes[k];
                        for (int n = 0; n < groupSize; n++) {
                            s.o(Integer.bitCount(s.g(mix)) * 6);
                        }
                    }
                }
            }
            // Coding mode 0 stays plain unless bit 0x100 of the next 12 bits is set; mode 1 stays
            // plain, mode 2 is the lbr profile, and mode 3 throws.
            int codingMode = s.g(2);
            mimeType = "audio/vnd.dts.hd";
            if (codingMode != 0) {
                if (codingMode != 1) {
                    if (codingMode != 2) {
                        throw be3.a("Unsupported coding mode in DTS HD header: " + codingMode, null);
                    }
                    mimeType = "audio/vnd.dts.hd;profile=lbr";
                }
            } else if ((s.g(12) & 0x100) != 0) {
                mimeType = "audio/vnd.dts.hd;profile=lbr";
            }
        } else {
            // Without static fields nothing past the size is known, so placeholders are returned
            // instead of values.
            sampleRate = -2147483647;
            mimeType = null;
            channelCount = -1;
        }
        long durationUs;
        // The 2-bit clock code maps 0, 1 and 2 to 32000, 44100 and 48000 ticks per second; code 3
        // throws, and it is checked only after the coding mode.
        if (staticFields) {
            int clockRate;
            if (clockCode != 0) {
                if (clockCode != 1) {
                    if (clockCode != 2) {
                        throw be3.a("Unsupported reference clock code in DTS HD header: " + clockCode, null);
                    }
                    clockRate = 48000;
                } else {
                    clockRate = 44100;
                }
            } else {
                clockRate = 32000;
            }
            durationUs = v95.W(frameDuration, 1000000L, clockRate, RoundingMode.DOWN);
        } else {
            durationUs = -9223372036854775807L;
        }
        return new c21(mimeType, channelCount, sampleRate, frameSize, durationUs);
    }

    /**
     * Returns null when pj accepts the character at i. Otherwise it returns an error value rather
     * than throwing it, naming what was expected, the character and its index; for s1 "':'" the
     * message reads "Expected ':', but got 'x' at position 4 when parsing an Instant from ...".
     */
    public static final r22 expectChar(String s, String s1, int i, pj1 pj) {
        char charAt = s.charAt(i);
        if (((Boolean) pj.a(Character.valueOf(charAt))).booleanValue()) return null;
        return instantParseError(s, "Expected " + s1 + ", but got '" + charAt + "' at position " + i);
    }

    /**
     * The input is cut to its first 64 characters plus "...", so a very long string cannot swamp
     * the message; the full string is kept separately as the second argument.
     */
    public static final r22 instantParseError(String s, String s1) {
        return new r22(new StringBuilder(s1).append(" when parsing an Instant from \"").append(truncateWithEllipsis(s, 64)).append('\"').toString(), s, (byte) 0);
    }

    /**
     * There is no digit check: each character's distance from '0' is used as it is, so "07" at
     * index 0 gives 7, and callers must check the digits first. Index i + 1 must be inside s.
     */
    public static final int parseTwoDigits(String s, int i) {
        return ((s.charAt(i) - '0') * 10) + (s.charAt(i + 1) - '0');
    }

    /**
     * Counts up to three leading set bits, adds 2^is[k] for each counted k, then reads is[count]
     * more bits. With {5, 8, 10, 12}, the bits 1, 0 give count 1, base 32 and an 8-bit read, so 32
     * to 287. Three ones stop the count without reading a terminating zero, giving base 1312 and a
     * 12-bit read.
     */
    public static int readUnaryCoded(s80 s, int[] is) {
        int i;
        int unaryLen = 0;
        for (i = 0; i < 3 && s.f(); i++) unaryLen++;
        int result = 0;
        for (i = 0; i < unaryLen; i++) result += (1 << is[i]);
        return s.g(is[unaryLen]) + result;
    }

    /**
     * The channel-group curation screen. It loads the playlist's groups, compares them with those
     * seen on the last visit, and lets the user switch between hiding chosen groups and keeping
     * only chosen ones. Every derived list is cached in a remembered slot and rebuilt only when
     * one of its inputs compares as changed. The slots are read in the same order on every call,
     * because they are matched by position.
     */
    public static final void renderGroupFilter(ChannelPrefs filter, String sourceKey, pj1 loadGroups, pj1 loadSeen, dk1 onSeen,
            pj1 onUpdate, xk1 composer, int changed) {
        Alignment center = kv3.l;
        Function2 setModifier = kv3.E;
        Function2 setHash = kv3.H;
        Function2 setLocals = kv3.F;
        Function2 setPolicy = kv3.G;
        List order = filter.groupOrder;
        Alignment.Horizontal start = kv3.x;
        Integer maxShown = 20;
        Integer spacing = 12;
        composer.a0(-6690747);
        int dirty = changed;
        // Each parameter owns three bits of dirty. When the caller left them 0, the value is
        // compared here, setting the higher bit (4, 32, ...) if it changed and the lower one (2,
        // 16, ...) if not. For loadGroups, loadSeen and onSeen, a further caller bit (0x200,
        // 0x1000, 0x8000) chooses between composer.f and composer.h for that comparison.
        if ((changed & 6) == 0) {
            dirty |= composer.h(filter) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(sourceKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(loadGroups) : composer.h(loadGroups)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.f(loadSeen) : composer.h(loadSeen)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.f(onSeen) : composer.h(onSeen)) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onUpdate) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the "unchanged" bit of each of the six triples. 74898 is the
        // value when all six report unchanged and bit 0 is clear, so only that case lets the
        // composer skip the body and fall to composer.T().
        if (composer.Q(dirty & 1, (dirty & 0x12493) != 74898)) {
            // N() returns the next remembered slot, and tg0.a marks an empty one: the first
            // composition creates the state and stores it with i0, and later compositions reuse
            // it.
            Object groupsRemembered = composer.N();
            List empty = j41.j;
            Object emptySlot = tg0.a;
            if (groupsRemembered == emptySlot) {
                groupsRemembered = jh1.C(empty);
                composer.i0(groupsRemembered);
            }
            MutableState allGroups = (MutableState) groupsRemembered;
            Object queryRemembered = composer.N();
            if (queryRemembered == emptySlot) {
                queryRemembered = jh1.C("");
                composer.i0(queryRemembered);
            }
            MutableState query = (MutableState) queryRemembered;
            // The loader is rebuilt when loadGroups compares as changed, or when its caller bit
            // asks for composer.h and that reports a change; otherwise the stored loader is kept.
            boolean loadChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.h(loadGroups);
            Object loader = composer.N();
            if (loadChanged || loader == emptySlot) {
                loader = new m(loadGroups, allGroups, null, (byte) 8);
                composer.i0(loader);
            }
            p65.e((dk1) loader, composer, Unit.INSTANCE);
            int keyBits = dirty & 0x70;
            Object seenRemembered = composer.N();
            // keyBits == 32 means sourceKey compared as changed, so switching playlist resets the
            // seen list to null and the loaded flag to false before the new seen list is read.
            if (keyBits == 32 || seenRemembered == emptySlot) {
                seenRemembered = jh1.C(null);
                composer.i0(seenRemembered);
            }
            MutableState seenGroups = (MutableState) seenRemembered;
            Object loadedRemembered = composer.N();
            if (keyBits == 32 || loadedRemembered == emptySlot) {
                loadedRemembered = jh1.C(Boolean.FALSE);
                composer.i0(loadedRemembered);
            }
            MutableState seenLoaded = (MutableState) loadedRemembered;
            boolean seenGroupsChanged = composer.f(seenGroups);
            int seenBits = dirty & 0x1c00;
            // The seen-list loader depends on sourceKey, loadSeen and both seen states; a change
            // in any of them replaces it, and p65.e receives sourceKey as its key.
            boolean effectChanged = keyBits == 32 | (seenGroupsChanged | (seenBits == 2048 || (dirty & 0x1000) != 0 && composer.h(loadSeen)))
                    | composer.f(seenLoaded);
            Object seenLoader = composer.N();
            if (effectChanged || seenLoader == emptySlot) {
                seenLoader = new d4(loadSeen, sourceKey, seenGroups, seenLoaded, null);
                composer.i0(seenLoader);
            }
            int shifted = dirty >> 3;
            p65.e((dk1) seenLoader, composer, sourceKey);
            Boolean loaded = (Boolean) seenLoaded.getValue();
            List groups = (List) allGroups.getValue();
            boolean compareChanged = keyBits == 32 | (composer.f(seenLoaded) | ((dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && composer.h(onSeen))
                    | (seenBits == 2048 || (dirty & 0x1000) != 0 && composer.h(loadSeen))) | composer.f(seenGroups);
            Object comparer = composer.N();
            // The comparer holds onSeen, loadSeen, sourceKey and all three states, and it is
            // rebuilt when sourceKey, onSeen, loadSeen or either seen state changes.
            if (compareChanged || comparer == emptySlot) {
                comparer = new oq(onSeen, loadSeen, sourceKey, seenLoaded, allGroups, seenGroups, null);
                composer.i0(comparer);
            }
            p65.f(loaded, groups, (dk1) comparer, composer);
            boolean loadedNow = (Boolean) seenLoaded.getValue();
            List seen = (List) seenGroups.getValue();
            List current = (List) allGroups.getValue();
            boolean newChanged = composer.g(loadedNow) | composer.f(seen) | composer.f(current);
            Object newRemembered = composer.N();
            if (newChanged || newRemembered == emptySlot) {
                // Groups that were not there on the last visit
                List fresh = empty;
                // Nothing counts as new until the seen list has loaded, and a null seen list
                // yields no new groups. Otherwise the new names are those in the latest list that
                // are not in the previous one, skipping blanks and keeping first-seen order:
                // previous [News, Sport] and latest [News, Kids, Sport, Kids, ""] give [Kids].
                if ((Boolean) seenLoaded.getValue()) {
                    List previous = (List) seenGroups.getValue();
                    List latest = (List) allGroups.getValue();
                    if (previous != null) {
                        HashSet known = id0.m1(previous);
                        Collection added = new LinkedHashSet<>();
                        for (String name : (List<String>) latest) {
                            if (name != null && name.length() != 0 && !known.contains(name)) {
                                added.add(name);
                            }
                        }
                        fresh = id0.o1(added);
                    }
                }
                // The result is remembered whether or not it was computed, so the banner changes
                // only when the loaded flag or either list changes.
                composer.i0(fresh);
                newRemembered = fresh;
            }
            List newGroups = (List) newRemembered;
            // Keep mode means kv3.s(filter) equals "keep"; any other mode string means hide mode.
            boolean keepMode = kv3.s(filter).equals("keep");
            boolean orderChanged = composer.f((List) allGroups.getValue()) | composer.f(order);
            Object orderedRemembered = composer.N();
            if (orderChanged || orderedRemembered == emptySlot) {
                // An empty groupOrder keeps the loaded order; otherwise id0.i1 arranges the groups
                // with a ta0 built from the filter.
                orderedRemembered = order.isEmpty() ? (List) allGroups.getValue() : id0.i1((List) allGroups.getValue(), new ta0(filter, (byte) 0));
                composer.i0(orderedRemembered);
            }
            List ordered = (List) orderedRemembered;
            String queryText = (String) query.getValue();
            boolean orderedChanged = composer.f(ordered);
            boolean matchesChanged = composer.f(queryText) | orderedChanged;
            Object matchesRemembered = composer.N();
            if (matchesChanged || matchesRemembered == emptySlot) {
                // The query and each name both go through q11.b before lt4.j0 compares them. A
                // query that normalizes to empty returns the ordered list itself rather than a
                // copy.
                String normalizedQuery = q11.b((String) query.getValue());
                if (normalizedQuery.length() == 0) {
                    matchesRemembered = ordered;
                } else {
                    ArrayList found = new ArrayList<>();
                    matchesRemembered = found;
                    for (Object item : ordered) {
                        String name = (String) item;
                        if (lt4.j0(q11.b(name), normalizedQuery, false)) {
                            found.add(item);
                        }
                    }
                }
                composer.i0(matchesRemembered);
            }
            List matches = (List) matchesRemembered;
            boolean filterChanged = composer.f(filter);
            Object keptRemembered = composer.N();
            if (filterChanged || keptRemembered == emptySlot) {
                keptRemembered = kv3.q(filter);
                composer.i0(keptRemembered);
            }
            pj1 isKept = (pj1) keptRemembered;
            // hiddenGroups is turned into a set on every composition, and composer.h on that set
            // decides whether isChosen is rebuilt.
            Set picked = id0.r1(filter.hiddenGroups);
            boolean chosenChanged = composer.g(keepMode) | composer.f(isKept) | composer.h(picked);
            Object chosenRemembered = composer.N();
            if (chosenChanged || chosenRemembered == emptySlot) {
                chosenRemembered = new ma0(keepMode, isKept, picked, (byte) 0);
                composer.i0(chosenRemembered);
            }
            pj1 isChosen = (pj1) chosenRemembered;
            List allNow = (List) allGroups.getValue();
            boolean filterChanged2 = composer.f(filter);
            boolean summaryChanged = composer.f(allNow) | filterChanged2;
            Object summaryRemembered = composer.N();
            if (summaryChanged || summaryRemembered == emptySlot) {
                // Builds the kept summary: one PatternRow per kept pattern, holding how many
                // matching groups are kept and which names are left out; one TitleRow per kept
                // group for which kv3.h is false; and a total.
                List all = (List) allGroups.getValue();
                boolean noGroups = all.isEmpty();
                HashSet allSet = id0.m1(all);
                pj1 keptCheck = kv3.q(filter);
                Iterable patterns = filter.keptPatterns;
                ArrayList patternRows = new ArrayList<>(jd0.G0(patterns, 10));
                for (String pattern : (Iterable<String>) patterns) {
                    ArrayList leftOut = new ArrayList<>();
                    int keptCount = 0;
                    for (String name : (List<String>) all) {
                        String normalizedPattern = q11.b(pattern);
                        // A pattern that normalizes to empty matches nothing, so its row shows 0
                        // and no left-out names.
                        if (normalizedPattern.length() > 0 && lt4.j0(q11.b(name), normalizedPattern, false)) {
                            if ((Boolean) keptCheck.a(name)) {
                                keptCount++;
                            } else {
                                leftOut.add(name);
                            }
                        }
                    }
                    patternRows.add(new PatternRow(pattern, keptCount, leftOut));
                }
                Iterable keptNames = filter.keptGroups;
                ArrayList explicit = new ArrayList<>();
                for (Object item : keptNames) {
                    if (!kv3.h(filter, (String) item)) {
                        explicit.add(item);
                    }
                }
                ArrayList keptRows = new ArrayList<>(jd0.G0(explicit, 10));
                int size = explicit.size();
                int index = 0;
                while (index < size) {
                    Object item = explicit.get(index);
                    index++;
                    String name = (String) item;
                    // missing is set only when groups have loaded and the kept name is absent, so
                    // nothing is flagged missing while the group list is still empty.
                    keptRows.add(new TitleRow(name, !noGroups && !allSet.contains(name)));
                }
                int total;
                // With groups loaded, total counts the groups that keptCheck accepts; before that
                // it falls back to the number of rows. The ++total < 0 test can be true only after
                // int overflow, in which case b8.y0() runs and throw null ends the method.
                if (!noGroups) {
                    if (all.isEmpty()) {
                        total = 0;
                    } else {
                        Iterator iterator = all.iterator();
                        total = 0;
                        while (iterator.hasNext()) {
                            if ((Boolean) keptCheck.a((String) iterator.next()) && ++total < 0) {
                                b8.y0();
                                throw null;
                            }
                        }
                    }
                } else {
                    total = keptRows.size() + patternRows.size();
                }
                ko0 computed = new ko0(patternRows, keptRows, total);
                composer.i0(computed);
                summaryRemembered = computed;
            }
            ko0 summary = (ko0) summaryRemembered;
            ScrollState scroll = p65.d0(composer);
            Modifier base = Modifier.Companion;
            Modifier rootModifier = p65.h0(base, scroll, true, true);
            // Layout nodes are emitted by hand. The code computes a measure policy, hash and
            // locals, opens the node with c0, creates it through the factory when composer.S
            // reports inserting or reuses it through l0, and then sets policy, locals, hash and
            // modifier before the children. The matching p(true) closes the node. The same
            // sequence repeats for each column and row below.
            MeasurePolicy rootPolicy = de0.a(g45.b, start, composer, 0);
            int rootHash = Long.hashCode(composer.T);
            CompositionLocalMap rootLocals = composer.l();
            Modifier rootMaterialized = bt2.i0(composer, rootModifier);
            composer.c0();
            boolean inserting = composer.S;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            sk1.F(setPolicy, composer, rootPolicy);
            sk1.F(setLocals, composer, rootLocals);
            mq3.v(rootHash, composer, setHash, composer);
            sk1.F(setModifier, composer, rootMaterialized);
            // The mode row sits 32 units above the explanation and spaces its two options 24
            // apart; both options take weight 1, so they split the width evenly.
            Modifier rowModifier = e42.v0(base, 0.0F, 0.0F, 0.0F, w84.b(32, composer), 7);
            float rowGap = w84.b(24, composer);
            MeasurePolicy rowPolicy = z64.a(new SpacedArrangement(rowGap, new SpacingAlignment((byte) 1)), kv3.u, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            Modifier rowMaterialized = bt2.i0(composer, rowModifier);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            sk1.F(setPolicy, composer, rowPolicy);
            sk1.F(setLocals, composer, rowLocals);
            mq3.v(rowHash, composer, setHash, composer);
            sk1.F(setModifier, composer, rowMaterialized);
            String hideTitle = mx1.d("Hide what I choose", null);
            String hideSubtitle = mx1.d("Everything shows, minus the ones you take out.", null);
            // hideSelected is the opposite of keepMode, so exactly one of the two options shows as
            // selected.
            boolean hideSelected = !keepMode;
            LayoutWeightElement hideWeight = new LayoutWeightElement(1.0F, true);
            int updateBits = dirty & 0x70000;
            // updateBits == 131072 means onUpdate compared as changed; together with
            // composer.h(filter), it decides whether the click handler is rebuilt. The hide option
            // uses variant 1 of oa0 and the keep option variant 2.
            boolean hideChanged = updateBits == 131072 | composer.h(filter);
            Object hideClick = composer.N();
            if (hideChanged || hideClick == emptySlot) {
                hideClick = new oa0(onUpdate, filter, (byte) 1);
                composer.i0(hideClick);
            }
            renderModeOption(hideTitle, hideSubtitle, hideSelected, hideWeight, (nj1) hideClick, composer, 0);
            String keepTitle = mx1.d("Keep only what I choose", null);
            String keepSubtitle = mx1.d("Nothing shows but the ones you pick.", null);
            LayoutWeightElement keepWeight = new LayoutWeightElement(1.0F, true);
            boolean keepChanged = updateBits == 131072 | composer.h(filter);
            Object keepClick = composer.N();
            if (keepChanged || keepClick == emptySlot) {
                keepClick = new oa0(onUpdate, filter, (byte) 2);
                composer.i0(keepClick);
            }
            renderModeOption(keepTitle, keepSubtitle, keepMode, keepWeight, (nj1) keepClick, composer, 0);
            composer.p(true);
            // The explanation depends on the mode and, in keep mode, on kv3.g(filter): 0 selects
            // the text saying nothing has been picked yet.
            b91.h(!keepMode
                    ? mx1.d("Hidden groups disappear from the rails, from the full list and from the channel keys \u2014 a hidden channel that still turns up when you hold channel-up has not been hidden. Order decides the rails and the channel numbers.",
                    null)
                    : kv3.g(filter) == 0
                    ? mx1.d("Nothing picked yet, so everything still shows. The first thing you keep is what starts it.",
                    null)
                    : mx1.d("What you keep decides the rails, the full list and the channel keys. Switching back finds your hidden list exactly where you left it \u2014 the two are kept apart.",
                    null), null, composer, 0, 2);
            // The new-groups banner names at most three groups, adding ", …" when there are more,
            // and lists at most five rows. With seven new groups it reports seven, shows three
            // names and an ellipsis, and then shows five rows.
            if (!newGroups.isEmpty()) {
                composer.Z(2011468896);
                Integer newCount = newGroups.size();
                List firstNew = id0.j1(newGroups, 3);
                int more = Math.max(0, newGroups.size() - 3);
                Map namesMap = Collections.singletonMap("names",
                        id0.a1(firstNew, ", ", null, null, null, 62).concat(more > 0 ? ", \u2026" : ""));
                b91.h(mx1.b(newCount, "{n} new group since your last visit: {names}",
                        "{n} new groups since your last visit: {names}", namesMap), null, composer, 0, 2);
                Modifier newModifier = e42.v0(base, 0.0F, 0.0F, 0.0F, w84.b(spacing, composer), 7);
                float newGap = w84.b(spacing, composer);
                MeasurePolicy newPolicy = de0.a(new SpacedArrangement(newGap, new SpacingAlignment((byte) 1)), start, composer, 0);
                int newHash = Long.hashCode(composer.T);
                CompositionLocalMap newLocals = composer.l();
                Modifier newMaterialized = bt2.i0(composer, newModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                sk1.F(setPolicy, composer, newPolicy);
                sk1.F(setLocals, composer, newLocals);
                mq3.v(newHash, composer, setHash, composer);
                sk1.F(setModifier, composer, newMaterialized);
                composer.Z(-1372618597);
                for (String name : (List<String>) id0.j1(newGroups, 5)) {
                    // Rows are keyed by "new:" plus the name, so their state follows the group
                    // when the list changes; the prefix keeps these keys apart from the main list,
                    // which keys by the bare name under a different group key.
                    composer.X(1893911379, "new:" + name);
                    // dirty << 9 moves filter's bits (1 to 3) into renderGroupRow's filter slot
                    // (10 to 12), and dirty >> 3 moves onUpdate's bits (16 to 18) into its
                    // onUpdate slot (13 to 15). defaults 32 gives these rows the default trailing
                    // content.
                    renderGroupRow(name, keepMode, (Boolean) isChosen.a(name), filter, onUpdate, null, composer,
                            dirty << 9 & 0x1c00 | shifted & 0xe000, 32);
                    composer.p(false);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(2011998407);
                composer.p(false);
            }
            // The count label compares the number of groups matching the query with the number of
            // all groups, in the ordered list.
            Integer orderedCount = ordered.size();
            Map shownMap = Collections.singletonMap("shown", matches.size());
            String countLabel = mx1.b(orderedCount, "{shown} of {n} group", "{shown} of {n} groups", shownMap);
            // More than 20 matches adds " · showing the first 20", matching the cap on the visible
            // list below; 25 matches out of 40 reads "25 of 40 groups · showing the first 20".
            if (matches.size() > 20) {
                Map limitMap = Collections.singletonMap("n", maxShown);
                countLabel = mq3.z(countLabel, " \u00b7 ", mx1.d("showing the first {n}", limitMap));
            }
            b91.i(countLabel, tu.C(-2003078, new qa0(query, (byte) 0), composer), composer, 48);
            List visible;
            // The match header appears only when the query is not blank and something matches.
            // chosenCount counts the matches that isChosen accepts, with the same overflow guard
            // as the total above.
            if (!lt4.t0((String) query.getValue()) && !matches.isEmpty()) {
                composer.Z(2013078757);
                int chosenCount;
                if (matches.isEmpty()) {
                    chosenCount = 0;
                } else {
                    Iterator iterator = matches.iterator();
                    chosenCount = 0;
                    while (iterator.hasNext()) {
                        if ((Boolean) isChosen.a(iterator.next()) && ++chosenCount < 0) {
                            b8.y0();
                            throw null;
                        }
                    }
                }
                // maxShown (20) is reused here as the header's top padding.
                Modifier matchModifier = e42.v0(base, 0.0F, w84.b(maxShown, composer), 0.0F, 0.0F, 13);
                MeasurePolicy matchPolicy = ev.c(center, false);
                int matchHash = Long.hashCode(composer.T);
                CompositionLocalMap matchLocals = composer.l();
                Modifier matchMaterialized = bt2.i0(composer, matchModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                sk1.F(setPolicy, composer, matchPolicy);
                sk1.F(setLocals, composer, matchLocals);
                mq3.v(matchHash, composer, setHash, composer);
                sk1.F(setModifier, composer, matchMaterialized);
                String matchLabel = mx1.b(matches.size(), "{n} group matches", "{n} groups match", null);
                String chosenSuffix;
                if (chosenCount > 0) {
                    Map chosenMap = Collections.singletonMap("n", chosenCount);
                    chosenSuffix = mq3.m(" \u00b7 ", mx1.d("{n} already chosen", chosenMap));
                } else {
                    chosenSuffix = "";
                }
                visible = matches;
                b91.e(matchLabel + chosenSuffix, tu.C(677221923, new ra0(keepMode, onUpdate, filter, visible, chosenCount, query), composer),
                        composer, 48);
                composer.p(true);
                composer.p(false);
            } else {
                visible = matches;
                composer.Z(2014033991);
                composer.p(false);
            }
            Modifier listModifier = e42.v0(base, 0.0F, w84.b(spacing, composer), 0.0F, 0.0F, 13);
            float listGap = w84.b(spacing, composer);
            MeasurePolicy listPolicy = de0.a(new SpacedArrangement(listGap, new SpacingAlignment((byte) 1)), start, composer, 0);
            int listHash = Long.hashCode(composer.T);
            CompositionLocalMap listLocals = composer.l();
            Modifier listMaterialized = bt2.i0(composer, listModifier);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            sk1.F(setPolicy, composer, listPolicy);
            sk1.F(setLocals, composer, listLocals);
            mq3.v(listHash, composer, setHash, composer);
            sk1.F(setModifier, composer, listMaterialized);
            composer.Z(1813116548);
            // At most 20 visible rows are emitted, each keyed by its name. Unlike the banner rows,
            // these pass 0x30000, which fills the trailing slot so that renderGroupRow skips
            // comparing it, and they supply their own trailing content.
            for (String name : (List<String>) id0.j1(visible, 20)) {
                composer.X(-438737660, name);
                boolean chosen = (Boolean) isChosen.a(name);
                wf0 trailing = tu.C(-1589976189, new LicenseScreenLambda(onUpdate, filter, name, ordered, (byte) 0), composer);
                renderGroupRow(name, keepMode, chosen, filter, onUpdate, trailing, composer,
                        dirty << 9 & 0x1c00 | 0x30000 | shifted & 0xe000, 0);
                composer.p(false);
            }
            composer.p(false);
            // The no-match message needs loaded groups; when there are no groups at all, the list
            // is simply empty.
            if (visible.isEmpty() && !((List) allGroups.getValue()).isEmpty()) {
                composer.Z(1813139879);
                b91.h(v63.d("q", (String) query.getValue(), "No group matches \u201c{q}\u201d."), null, composer, 0, 2);
            } else {
                composer.Z(372813297);
            }
            composer.p(false);
            composer.p(true);
            // The kept section shows only in keep mode, and only when there is at least one
            // pattern row or explicit kept row; its heading uses summary.c, the total worked out
            // above.
            if (keepMode) {
                ArrayList patternRows = summary.a;
                ArrayList keptRows = summary.b;
                if (!patternRows.isEmpty() || !keptRows.isEmpty()) {
                    composer.Z(2015417428);
                    Map keptMap = Collections.singletonMap("n", summary.c);
                    b91.k(mx1.d("Kept groups \u2014 {n}", keptMap), composer, 0);
                    float keptGap = w84.b(spacing, composer);
                    MeasurePolicy keptPolicy = de0.a(new SpacedArrangement(keptGap, new SpacingAlignment((byte) 1)), start, composer, 0);
                    int keptHash = Long.hashCode(composer.T);
                    CompositionLocalMap keptLocals = composer.l();
                    Modifier keptMaterialized = bt2.i0(composer, base);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    sk1.F(setPolicy, composer, keptPolicy);
                    sk1.F(setLocals, composer, keptLocals);
                    mq3.v(keptHash, composer, setHash, composer);
                    sk1.F(setModifier, composer, keptMaterialized);
                    composer.Z(226180962);
                    ArrayList patterns = summary.a;
                    int patternCount = patterns.size();
                    int patternIndex = 0;
                    while (patternIndex < patternCount) {
                        Object item = patterns.get(patternIndex);
                        patternIndex++;
                        PatternRow row = (PatternRow) item;
                        composer.X(935506548, "pattern:" + row.pattern);
                        String todayLabel = mx1.b(row.count, "{n} group today", "{n} groups today", null);
                        String leftOutSuffix;
                        // Left-out names follow the banner rule: the first three, then ", …".
                        if (!row.excluded.isEmpty()) {
                            List leftOut = row.excluded;
                            List firstLeftOut = id0.j1(leftOut, 3);
                            int more = Math.max(0, leftOut.size() - 3);
                            Map leftOutMap = Collections.singletonMap("names",
                                    id0.a1(firstLeftOut, ", ", null, null, null, 62).concat(more > 0 ? ", \u2026" : ""));
                            leftOutSuffix = mq3.m(" \u00b7 ", mx1.d("left out by hand: {names}", leftOutMap));
                        } else {
                            leftOutSuffix = "";
                        }
                        b91.j(false, false, todayLabel + leftOutSuffix, 0L, null, tu.C(-984847052, new ItemContentLambda(row, onUpdate, filter, (byte) 3), composer),
                                composer, 196608, 27);
                        composer.p(false);
                    }
                    composer.p(false);
                    composer.Z(226205221);
                    int keptCount = keptRows.size();
                    int keptIndex = 0;
                    while (keptIndex < keptCount) {
                        Object item = keptRows.get(keptIndex);
                        keptIndex++;
                        TitleRow row = (TitleRow) item;
                        composer.X(1516915325, "kept:" + row.title);
                        boolean missing = row.missing;
                        String note;
                        // Missing rows are marked through b91.j's second argument and labelled as
                        // no longer in the playlist.
                        if (missing) {
                            note = mx1.d("Not in the playlist any more", null);
                        } else {
                            note = null;
                        }
                        b91.j(false, missing, note, 0L, null, tu.C(908035916, new ItemContentLambda(row, onUpdate, filter, (byte) 4), composer), composer,
                                196608, 25);
                        composer.p(false);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.Z(2016819527);
                    composer.p(false);
                }
            } else {
                composer.Z(2016819527);
                composer.p(false);
            }
            Modifier resetModifier = e42.v0(base, 0.0F, w84.b(48, composer), 0.0F, 0.0F, 13);
            MeasurePolicy resetPolicy = ev.c(center, false);
            int resetHash = Long.hashCode(composer.T);
            CompositionLocalMap resetLocals = composer.l();
            Modifier resetMaterialized = bt2.i0(composer, resetModifier);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            sk1.F(setPolicy, composer, resetPolicy);
            sk1.F(setLocals, composer, resetLocals);
            mq3.v(resetHash, composer, setHash, composer);
            sk1.F(setModifier, composer, resetMaterialized);
            b91.i(mx1.d("Puts the groups back in the order the provider sent them. Hidden groups and channels stay hidden.",
                    null), tu.C(1723570368, new gx(onUpdate, filter, (byte) 1), composer), composer, 48);
            composer.p(true);
            composer.p(true);
        } else {
            // The composition was skipped, so the composer reuses the previous output.
            composer.T();
        }
        // The update scope replays this call with the original arguments and changed, so
        // recomposition repeats the same comparisons.
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateScope(new v3(filter, sourceKey, loadGroups, loadSeen, onSeen, onUpdate, changed));
        }
    }

    /**
     * Applies autofill values only against the registry in manager.b, and an empty registry
     * returns at once. Values are visited in SparseArray order. A text value whose id is
     * registered calls f23.e() and ends the walk, while a date, list or toggle value throws
     * NotImplementedError.
     */
    public static final void performAutofill(m6 manager, SparseArray values) {
        oo registry = manager.b;
        if (!registry.a.isEmpty()) {
            int size = values.size();
            for (int i = 0; i < size; i++) {
                int id = values.keyAt(i);
                AutofillValue value = (AutofillValue) values.get(id);
                if (value.isText()) {
                    value.getTextValue().toString();
                    if (registry.a.get(id) != null) {
                        f23.e();
                        return;
                    }
                } else {
                    if (value.isDate()) {
                        throw new NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date");
                    }
                    if (value.isList()) {
                        throw new NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list");
                    }
                    if (value.isToggle()) {
                        throw new NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                    }
                }
            }
        }
    }

    public static final l8 wrapString(String s) {
        return new l8(vf4.F(s));
    }

    /**
     * Carries out a stylus gesture on the text field and reports an int result to consumer. The
     * result is 3 when there is no state, no text, or the text no longer matches the laid-out
     * text; 1 when an edit or selection was applied; 2 for gesture types not handled here; and
     * c51.z's value whenever a gesture cannot be placed.
     */
    public static void dispatchHandwritingGesture(ge2 state, pz4 manager, HandwritingGesture gesture, ViewConfiguration config, Executor executor, IntConsumer consumer, u edit) {
        int result = 3;
        if (state != null) {
            ze text = state.j;
            if (text != null) {
                l05 layout = state.d();
                k05 layoutResult = null;
                j05 input;
                ze layoutText;
                if (layout != null && (input = layout.a.a) != null) {
                    layoutText = input.a;
                } else {
                    layoutText = null;
                }
                // Comparing the current text with the text of the last layout ensures that
                // positions taken from the layout refer to this text; on a mismatch nothing is
                // edited and the result stays 3.
                if (text.equals(layoutText)) {
                    if (gesture instanceof SelectGesture) {
                        SelectGesture selectGesture = (SelectGesture) gesture;
                        // Ranges are packed with the start in the high 32 bits and the end in the
                        // low 32 bits, and are unpacked below by shifting and masking. A
                        // granularity of 1 is passed through as 1, and every other value as 0.
                        long range = e61.G(state, nm1.I(selectGesture.getSelectionArea()), selectGesture.getGranularity() != 1 ? 0 : 1);
                        // When u05.c accepts the range, the gesture goes to the c51.z fallback;
                        // otherwise the selection is set through edit, and manager.e(true) is
                        // called when a manager is present.
                        if (u05.c(range)) result = c51.z((HandwritingGesture) selectGesture, edit);
                        else {
                            edit.a(new rf4((int) (range >> 32), (int) (range & 4294967295L)));
                            if (manager != null) manager.e(true);
                            result = 1;
                        }
                    } else if (gesture instanceof DeleteGesture) {
                        DeleteGesture deleteGesture = (DeleteGesture) gesture;
                        int granularity = deleteGesture.getGranularity() != 1 ? 0 : 1;
                        long range = e61.G(state, nm1.I(deleteGesture.getDeletionArea()), granularity);
                        if (u05.c(range)) result = c51.z((HandwritingGesture) deleteGesture, edit);
                        else {
                            // Deletions go through c51.G with the range, the text, and a flag that
                            // is true when the granularity is 1.
                            c51.G(range, text, granularity == 1, edit);
                            result = 1;
                        }
                    } else if (gesture instanceof SelectRangeGesture) {
                        SelectRangeGesture rangeGesture = (SelectRangeGesture) gesture;
                        long range = e61.H(state, nm1.I(rangeGesture.getSelectionStartArea()),
                                nm1.I(rangeGesture.getSelectionEndArea()), rangeGesture.getGranularity() != 1 ? 0 : 1);
                        if (u05.c(range)) result = c51.z((HandwritingGesture) rangeGesture, edit);
                        else {
                            edit.a(new rf4((int) (range >> 32), (int) (range & 4294967295L)));
                            if (manager != null) manager.e(true);
                            result = 1;
                        }
                    } else if (gesture instanceof DeleteRangeGesture) {
                        DeleteRangeGesture deleteRangeGesture = (DeleteRangeGesture) gesture;
                        int granularity = deleteRangeGesture.getGranularity() != 1 ? 0 : 1;
                        long range = e61.H(state, nm1.I(deleteRangeGesture.getDeletionStartArea()),
                                nm1.I(deleteRangeGesture.getDeletionEndArea()), granularity);
                        if (u05.c(range)) result = c51.z((HandwritingGesture) deleteRangeGesture, edit);
                        else {
                            c51.G(range, text, granularity == 1, edit);
                            result = 1;
                        }
                    } else {
                        // Any gesture not matched below keeps this 2.
                        result = 2;
                        if (gesture instanceof JoinOrSplitGesture) {
                            JoinOrSplitGesture joinGesture = (JoinOrSplitGesture) gesture;
                            // Point gestures need a ViewConfiguration to map the point to an
                            // offset; without one, or when e61.E returns -1, the fallback handles
                            // them.
                            if (config == null) result = c51.z((HandwritingGesture) joinGesture, edit);
                            else {
                                int offset = e61.E(state, e61.d0(joinGesture.getJoinOrSplitPoint()), config);
                                if (offset == -1) result = c51.z((HandwritingGesture) joinGesture, edit);
                                else {
                                    l05 currentLayout = state.d();
                                    // When the layout check e61.K holds at the offset, the
                                    // fallback is used instead of editing.
                                    if (currentLayout == null || !e61.K(currentLayout.a, offset)) {
                                        // Extend over the whitespace around the point
                                        int rangeStart;
                                        int codePointBefore;
                                        for (rangeStart = offset; rangeStart > 0; rangeStart -= Character.charCount(codePointBefore)) {
                                            codePointBefore = Character.codePointBefore(text, rangeStart);
                                            if (!e61.O(codePointBefore)) break;
                                        }
                                        int rangeEnd = offset;
                                        int codePointAt;
                                        for (; rangeEnd < text.k.length(); rangeEnd += Character.charCount(codePointAt)) {
                                            codePointAt = Character.codePointAt(text, rangeEnd);
                                            if (!e61.O(codePointAt)) break;
                                        }
                                        long range = vf4.b(rangeStart, rangeEnd);
                                        // When u05.c accepts the widened range, a single space is
                                        // committed at its start; otherwise the whitespace range
                                        // is deleted. In "ab  cd", a point at 3 widens to 2..4 and
                                        // that range is deleted.
                                        if (u05.c(range)) {
                                            int at = (int) (range >> 32);
                                            // The cursor command and the text command go to edit.a
                                            // together in one br1 rather than as two calls.
                                            k31[] commands = {new rf4(at, at), new se0(" ", 1)};
                                            edit.a(new br1(commands));
                                        } else c51.G(range, text, false, edit);
                                        result = 1;
                                    } else result = c51.z((HandwritingGesture) joinGesture, edit);
                                }
                            }
                        } else if (gesture instanceof InsertGesture) {
                            InsertGesture insertGesture = (InsertGesture) gesture;
                            if (config == null) result = c51.z((HandwritingGesture) insertGesture, edit);
                            else {
                                int offset = e61.E(state, e61.d0(insertGesture.getInsertionPoint()), config);
                                if (offset == -1) result = c51.z((HandwritingGesture) insertGesture, edit);
                                else {
                                    l05 currentLayout = state.d();
                                    if (currentLayout == null || !e61.K(currentLayout.a, offset)) {
                                        String textToInsert = insertGesture.getTextToInsert();
                                        k31[] commands = {new rf4(offset, offset), new se0(textToInsert, 1)};
                                        edit.a(new br1(commands));
                                        result = 1;
                                    } else result = c51.z((HandwritingGesture) insertGesture, edit);
                                }
                            }
                        } else if (gesture instanceof RemoveSpaceGesture) {
                            RemoveSpaceGesture removeGesture = (RemoveSpaceGesture) gesture;
                            l05 currentLayout = state.d();
                            if (currentLayout != null) {
                                layoutResult = currentLayout.a;
                            }
                            // Both points are mapped into the layout's local coordinates and then
                            // to lines with e61.B. When only one point hits a line, that line is
                            // used; when both do, the smaller line index is used.
                            long startPoint = e61.d0(removeGesture.getStartPoint());
                            long endPoint = e61.d0(removeGesture.getEndPoint());
                            z82 coordinates = state.c();
                            long range;
                            if (layoutResult != null && coordinates != null) {
                                yy2 paragraph = layoutResult.b;
                                long localStart = coordinates.w(startPoint);
                                long localEnd = coordinates.w(endPoint);
                                int startLine = e61.B(paragraph, localStart, config);
                                int endLine = e61.B(paragraph, localEnd, config);
                                if (startLine == -1 && endLine == -1) {
                                    range = u05.b;
                                } else {
                                    int line = startLine == -1 ? endLine : (endLine != -1 ? Math.min(startLine, endLine) : startLine);
                                    float top = paragraph.f(line);
                                    // The search rectangle spans the two x positions and is 0.2
                                    // units tall around the chosen line's vertical centre, so only
                                    // text on that one line is picked up.
                                    float centerY = (paragraph.b(line) + top) / 2.0F;
                                    int endX = (int) (localEnd >> 32);
                                    int startX = (int) (localStart >> 32);
                                    range = paragraph.h(new androidx.compose.ui.geometry.Rect(Math.min(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX)), centerY - 0.1F,
                                            Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX)), centerY + 0.1F), 0, yu.A);
                                }
                            } else {
                                range = u05.b;
                            }
                            if (u05.c(range)) {
                                result = c51.z((HandwritingGesture) removeGesture, edit);
                            } else {
                                a24 firstMatch = new a24();
                                firstMatch.j = -1;
                                a24 lastMatch = new a24();
                                lastMatch.j = -1;
                                String selected = text.subSequence(u05.f(range), u05.e(range)).k;
                                // The regex removes each whitespace run while cb records positions
                                // in firstMatch and lastMatch; -1 in either means no whitespace
                                // was found, which goes to the fallback.
                                String stripped = new o12("\\s+").g(selected, new cb(firstMatch, lastMatch, (byte) 10));
                                int first = firstMatch.j;
                                int last;
                                if (first != -1 && (last = lastMatch.j) != -1) {
                                    int rangeStart = (int) (range >> 32);
                                    // Only the span from first to last changes: the replacement is
                                    // stripped without its first first characters and without
                                    // u05.d(range) − last characters at the end. For selection "a
                                    // b c" with first 1, last 4 and a one-character tail, stripped
                                    // "abc" gives "b", which replaces " b ", so the text reads
                                    // "abc".
                                    String replacement = stripped.substring(first, stripped.length() - (u05.d(range) - lastMatch.j));
                                    k31[] commands = {new rf4(rangeStart + first, rangeStart + last), new se0(replacement, 1)};
                                    edit.a(new br1(commands));
                                    result = 1;
                                } else result = c51.z((HandwritingGesture) removeGesture, edit);
                            }
                        }
                    }
                }
            }
        }
        if (consumer == null) return;
        if (executor != null) {
            // With an executor, the consumer runs on it through kf; otherwise it is called
            // directly on this thread, and with no consumer the result is dropped.
            executor.execute(new kf((byte) 0, result, consumer));
        } else consumer.accept(result);
    }

    /**
     * Keeps one content slot per distinct target of the transition, so leaving and entering items
     * can compose side by side. keys starts with the transition's current state, and items maps
     * each key to its content. When the transition settles, keys are filtered with xd and items is
     * cleared. When items lacks the target, the target replaces the key with the same keyOf value
     * or is appended, and content is rebuilt for every key.
     */
    public static final void renderKeyedItems(e55 transition, Modifier modifier, FiniteAnimationSpec animationSpec, pj1 contentKey, xk1 composer, int changed) {
        wf0 content = rp.f;
        composer.a0(-1877370462);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(transition) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(animationSpec) ? 256 : 128;
        }
        // 3072 marks contentKey's triple as settled, so it is never compared; the body uses the
        // remembered ce.m as its key function, and contentKey is passed on only when composition
        // is skipped.
        dirty |= 3072;
        if ((changed & 24576) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        pj1 keyOf;
        if (composer.Q(dirty & 1, (dirty & 9363) != 9362)) {
            Object keyRemembered = composer.N();
            Object emptySlot = tg0.a;
            if (keyRemembered == emptySlot) {
                keyRemembered = ce.m;
                composer.i0(keyRemembered);
            }
            keyOf = (pj1) keyRemembered;
            Object keysRemembered = composer.N();
            if (keysRemembered == emptySlot) {
                ym4 created = new ym4();
                keysRemembered = created;
                created.add(transition.c());
                composer.i0(keysRemembered);
            }
            ym4 keys = (ym4) keysRemembered;
            Object itemsRemembered = composer.N();
            if (itemsRemembered == emptySlot) {
                itemsRemembered = new q03();
                composer.i0(itemsRemembered);
            }
            q03 items = (q03) itemsRemembered;
            Object current = transition.c();
            State target = transition.d;
            // When the current state equals the target, the transition is at rest; if the only key
            // already equals the target, there is nothing to do.
            if (e42.O(current, target.getValue())) {
                composer.Z(321145192);
                if (keys.size() == 1 && e42.O(keys.get(0), target.getValue())) {
                    composer.Z(321469824);
                    composer.p(false);
                } else {
                    composer.Z(321279546);
                    // The filter xd is rebuilt only when transition compared as changed.
                    boolean transitionChanged = (dirty & 14) == 4;
                    Object keepFilter = composer.N();
                    if (transitionChanged || keepFilter == emptySlot) {
                        keepFilter = new xd(transition, (byte) 1);
                        composer.i0(keepFilter);
                    }
                    nd0.K0(keys, (pj1) keepFilter);
                    items.a();
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.Z(321475776);
                composer.p(false);
            }
            if (!items.b(target.getValue())) {
                composer.Z(321536443);
                ListIterator iterator = keys.listIterator();
                int index = 0;
                while (true) {
                    ys1 cursor = (ys1) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Keys are matched through keyOf, so a new target with the same key as an old
                    // one takes that key's place instead of adding a second slot.
                    if (e42.O(keyOf.a(cursor.next()), keyOf.a(target.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) keys.add(target.getValue());
                else keys.set(index, target.getValue());
                // items is cleared and rebuilt for every key, so each content lambda is recreated
                // with the current animationSpec whenever a target is added.
                items.a();
                int size = keys.size();
                for (int i = 0; i < size; i++) {
                    Object key = keys.get(i);
                    items.m(key, tu.C(-934471669, new hn0(transition, animationSpec, key), composer));
                }
                composer.p(false);
            } else {
                composer.Z(322279296);
                composer.p(false);
            }
            MeasurePolicy policy = ev.c(kv3.l, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = bt2.i0(composer, modifier);
            composer.c0();
            if (composer.S) composer.k(ComposeUiNode.Companion.getConstructor());
            else composer.l0();
            sk1.F(kv3.G, composer, policy);
            sk1.F(kv3.F, composer, locals);
            Integer hashValue = hashCode;
            Function2 setHash = kv3.H;
            if (composer.S) composer.b(setHash, hashValue);
            sk1.y(composer);
            sk1.F(kv3.E, composer, materialized);
            composer.Z(-1312707512);
            int count = keys.size();
            for (int i = 0; i < count; i++) {
                Object key = keys.get(i);
                // Each key gets its own keyed group, so an item keeps its state while keys before
                // it are removed; a key without content emits an empty group.
                composer.X(1171574969, keyOf.a(key));
                dk1 itemContent = (dk1) items.g(key);
                if (itemContent == null) {
                    composer.Z(1959122128);
                } else {
                    composer.Z(1171576145);
                    itemContent.h(composer, 0);
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.T();
            keyOf = contentKey;
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateScope(new fn0(transition, modifier, animationSpec, keyOf, changed, (byte) 1));
        }
    }

    /**
     * Declares one child per registry entry, then examines only the first entry. A non-null value
     * calls f23.e() and returns; a null value gets a child with the entry's id, the package name
     * and autofill type 1.
     */
    public static final void buildAutofillStructure(m6 manager, ViewStructure structure) {
        oo registry = manager.b;
        if (!registry.a.isEmpty()) {
            int addChildCount = structure.addChildCount(registry.a.size());
            Iterator iterator = registry.a.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                int id = ((Number) entry.getKey()).intValue();
                if (entry.getValue() != null) {
                    f23.e();
                    return;
                }
                ViewStructure newChild = structure.newChild(addChildCount);
                newChild.setAutofillId(manager.c, id);
                newChild.setId(id, manager.a.getContext().getPackageName(), null, null);
                newChild.setAutofillType(1);
                throw null;
            }
        }
    }

    /**
     * Wraps targetState in a transition through zh4.w and hands it to renderKeyedItems with no key
     * function. dirty & 14 keeps targetState's bits, and dirty >> 6 & 112 moves label's triple
     * (bits 10 to 12) into zh4.w's second slot. 0xe3f0 keeps the modifier, animationSpec and
     * content bits while clearing the triples that renderKeyedItems fills itself.
     */
    public static final void renderItem(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, xk1 composer, int changed) {
        wf0 content = rp.f;
        composer.a0(-513216493);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ((changed & 8) == 0 ? composer.f(targetState) : composer.h(targetState)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(animationSpec) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(label) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        if (composer.Q(dirty & 1, (dirty & 9363) != 9362)) {
            renderKeyedItems(zh4.w(targetState, label, composer, dirty & 14 | dirty >> 6 & 112), modifier, animationSpec, null, composer,
                    dirty & 0xe3f0);
        } else composer.T();
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateScope(new fn0(targetState, modifier, animationSpec, label, changed, (byte) 0));
        }
    }

    /**
     * Previews what a gesture would touch without changing the text. Select gestures pass the
     * range to manager.d's f and clear e with u05.b; delete gestures do the reverse. When u05.c
     * rejects the range, manager.u(false) and HandleState.None are applied. It returns true for
     * the four handled types when the text matches the layout, even without a manager.
     */
    public static boolean previewHandwritingGesture(ge2 state, pz4 manager, PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        if (state != null) {
            ze text = state.j;
            if (text != null) {
                l05 layout = state.d();
                j05 input;
                ze layoutText;
                if (layout != null && (input = layout.a.a) != null) {
                    layoutText = input.a;
                } else {
                    layoutText = null;
                }
                if (text.equals(layoutText)) {
                    HandleState none = HandleState.None;
                    if (gesture instanceof SelectGesture) {
                        SelectGesture selectGesture = (SelectGesture) gesture;
                        if (manager != null) {
                            long range = e61.G(state, nm1.I(selectGesture.getSelectionArea()),
                                    selectGesture.getGranularity() != 1 ? 0 : 1);
                            ge2 target = manager.d;
                            if (target != null) target.f(range);
                            ge2 other = manager.d;
                            if (other != null) other.e(u05.b);
                            if (!u05.c(range)) {
                                manager.u(false);
                                manager.r(none);
                            }
                        }
                    } else if (gesture instanceof DeleteGesture) {
                        DeleteGesture deleteGesture = (DeleteGesture) gesture;
                        if (manager != null) {
                            long range = e61.G(state, nm1.I(deleteGesture.getDeletionArea()),
                                    deleteGesture.getGranularity() != 1 ? 0 : 1);
                            ge2 target = manager.d;
                            if (target != null) target.e(range);
                            ge2 other = manager.d;
                            if (other != null) other.f(u05.b);
                            if (!u05.c(range)) {
                                manager.u(false);
                                manager.r(none);
                            }
                        }
                    } else if (gesture instanceof SelectRangeGesture) {
                        SelectRangeGesture rangeGesture = (SelectRangeGesture) gesture;
                        if (manager != null) {
                            long range = e61.H(state, nm1.I(rangeGesture.getSelectionStartArea()),
                                    nm1.I(rangeGesture.getSelectionEndArea()), rangeGesture.getGranularity() != 1 ? 0 : 1);
                            ge2 target = manager.d;
                            if (target != null) target.f(range);
                            ge2 other = manager.d;
                            if (other != null) other.e(u05.b);
                            if (!u05.c(range)) {
                                manager.u(false);
                                manager.r(none);
                            }
                        }
                    } else {
                        if (!(gesture instanceof DeleteRangeGesture)) return false;
                        DeleteRangeGesture deleteRangeGesture = (DeleteRangeGesture) gesture;
                        if (manager != null) {
                            long range = e61.H(state, nm1.I(deleteRangeGesture.getDeletionStartArea()),
                                    nm1.I(deleteRangeGesture.getDeletionEndArea()), deleteRangeGesture.getGranularity() != 1 ? 0 : 1);
                            ge2 target = manager.d;
                            if (target != null) target.e(range);
                            ge2 other = manager.d;
                            if (other != null) other.f(u05.b);
                            if (!u05.c(range)) {
                                manager.u(false);
                                manager.r(none);
                            }
                        }
                    }
                    // The cancel listener is attached even when manager is null, but only for the
                    // four handled gesture types.
                    if (signal != null) {
                        signal.setOnCancelListener(new jg0(manager, (byte) 1));
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One group row: b91.j marks it selected only in keep mode when the group is chosen, and ka0
     * receives the name, both flags, the trailing content, onUpdate and filter.
     */
    public static final void renderGroupRow(String name, boolean keepMode, boolean chosen, ChannelPrefs filter, pj1 onUpdate, Function3 trailing, xk1 composer, int changed, int defaults) {
        composer.a0(1231462043);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(name) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(keepMode) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(chosen) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(filter) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onUpdate) ? 16384 : 8192;
        }
        // Bit 32 of defaults means the caller omitted trailing: its triple is filled with 196608
        // so it is not compared, and ll5.r is used instead.
        int trailingDefault = defaults & 32;
        Function3 trailingContent = trailing;
        if (trailingDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.h(trailing) ? 131072 : 65536;
        }
        if (composer.Q(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (trailingDefault != 0) {
                trailingContent = ll5.r;
            }
            b91.j(keepMode && chosen, false, null, 0L, null, tu.C(-763009215, new ka0(name, keepMode, chosen, trailingContent, onUpdate, filter), composer),
                    composer, 196608, 30);
        } else {
            composer.T();
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateScope(new la0(name, keepMode, chosen, filter, onUpdate, trailingContent, changed, defaults));
        }
    }

    /**
     * Wraps content in an ib.a popup positioned by sq1(alignment, state); the provider is rebuilt
     * when alignment or state compares as changed. (dirty << 3) & 7168 moves content's triple into
     * ib.a's fourth slot, and 384 fills its third.
     */
    public static final void renderPopup(y53 state, v5 alignment, wf0 content, xk1 composer, int changed) {
        composer.a0(-1090171650);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            boolean providerChanged = (dirty & 112) == 32 | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.f(state));
            Object provider = composer.N();
            if (providerChanged || provider == tg0.a) {
                provider = new sq1(alignment, state);
                composer.i0(provider);
            }
            ib.a((sq1) provider, null, new kp3(false, hc4.Inherit, false), content, composer, (dirty << 3) & 7168 | 384, 2);
        } else composer.T();
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateScope(new b4(state, alignment, content, changed, (byte) 2));
        }
    }

    /**
     * A selectable card for one curation mode, with a title and a subtitle. Focus is tracked in a
     * remembered state that ToggleLambda updates, and it takes priority over selection: a focused
     * card uses wp2.a(16, wp2.h), a card that is only selected uses wp2.a(8, wp2.h), and otherwise
     * wp2.p. The 2-unit border uses wp2.d unless the card is selected or focused.
     */
    public static final void renderModeOption(String title, String subtitle, boolean selected, Modifier modifier, nj1 onClick, xk1 composer, int changed) {
        composer.a0(-1206235701);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if (composer.Q(dirty & 1, (dirty & 9363) != 9362)) {
            Object focusedRemembered = composer.N();
            Object emptySlot = tg0.a;
            if (focusedRemembered == emptySlot) {
                focusedRemembered = jh1.C(Boolean.FALSE);
                composer.i0(focusedRemembered);
            }
            MutableState focused = (MutableState) focusedRemembered;
            Shape shape = mq3.g(12, composer);
            Object focusListener = composer.N();
            if (focusListener == emptySlot) {
                focusListener = new ToggleLambda(focused, (byte) 9);
                composer.i0(focusListener);
            }
            Modifier focusModifier = e42.q0(modifier, (pj1) focusListener);
            long background;
            if ((Boolean) focused.getValue()) {
                background = wp2.a(16, wp2.h);
            } else if (selected) {
                background = wp2.a(8, wp2.h);
            } else {
                background = wp2.p;
            }
            Modifier boxModifier = mq3.f(28, composer,
                    br3.a(p65.k0(g45.i(b8.s(focusModifier, background, shape), w84.b(2, composer),
                    !selected && !((Boolean) focused.getValue()).booleanValue() ? wp2.d : wp2.h, shape), "at-curation"), onClick, null, 14),
                    w84.b(36, composer));
            float gap = w84.b(10, composer);
            MeasurePolicy policy = de0.a(new SpacedArrangement(gap, new SpacingAlignment((byte) 1)), kv3.x, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = bt2.i0(composer, boxModifier);
            composer.c0();
            if (composer.S) composer.k(ComposeUiNode.Companion.getConstructor());
            else composer.l0();
            sk1.F(kv3.G, composer, policy);
            sk1.F(kv3.F, composer, locals);
            Integer hashValue = hashCode;
            sk1.F(kv3.H, composer, hashValue);
            sk1.y(composer);
            sk1.F(kv3.E, composer, materialized);
            // Title and subtitle colours also follow selection: wp2.h and wp2.e when selected,
            // wp2.e and wp2.f otherwise.
            lh1.g(title, kq2.n3, selected ? wp2.h : wp2.e, null, 0, 1, 2, null, composer, dirty & 14 | 0x1b0000, 408);
            lh1.g(subtitle, kq2.o3, selected ? wp2.e : wp2.f, null, 0, 0, 0, null, composer, dirty >> 3 & 14, 504);
            composer.p(true);
        } else composer.T();
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateScope(new na0(title, subtitle, selected, modifier, onClick, changed));
        }
    }

    /**
     * OR keeps the existing action and flag bits of imeOptions.
     */
    public static void setNoPersonalizedLearning(EditorInfo info) {
        info.imeOptions |= EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING;
    }

    /**
     * Draws s in color with scope.a(true) as the modifier. dirty >> 3 & 14 moves s's triple into
     * lh1.g's first slot, and dirty & 0x380 keeps color's triple in its third.
     */
    public static final void renderLabel(b74 scope, String s, long color, xk1 composer, int changed) {
        composer.a0(1894887822);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(s) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            lh1.g(s, kq2.b3, color, scope.a(true), 0, 1, 2, null, composer, dirty >> 3 & 14 | 0x1b0000 | dirty & 0x380, 400);
        } else composer.T();
        ScopeUpdateScope recompose = composer.s();
        if (recompose != null) {
            recompose.updateScope(new n8(scope, s, color, changed, (byte) 1));
        }
    }

    /**
     * Reads a 6-bit byte count and skips that many bytes. Counts from 2 to 42 are accepted, so 5
     * skips 40 bits, while 0, 1 and 43 to 63 throw be3 and leave the tag unread.
     */
    public static void skipLanguageTag(s80 s) throws be3 {
        int languageTagBytes = s.g(6);
        if (languageTagBytes < 2 || languageTagBytes > 42) {
            throw be3.d(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", languageTagBytes));
        } else s.o(languageTagBytes * 8);
    }

    /**
     * A popup anchored toward the start or the end of the layout direction. offset is never
     * compared, since 8192 fills its triple. The caller's offset is kept when bit 0 of changed is
     * set and composer.z() is false; in every other case it is replaced with a fixed value.
     */
    public static final void renderPanelButton(y53 state, boolean expanded, LayoutDirection direction, boolean flipped, long offset, float elevation, Modifier modifier, xk1 composer, int changed) {
        composer.a0(-466280168);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= ((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.g(expanded) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.d(direction.ordinal()) ? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.g(flipped) ? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= 8192;
        if ((changed & 1572864) == 0) dirty |= composer.f(modifier) ? 1048576 : 524288;
        long resolvedOffset;
        if (composer.Q(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.V();
            int flags;
            // Both paths clear offset's triple from flags, so the later change checks ignore it.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
                flags = dirty & ~0xe000;
            } else {
                flags = dirty & ~0xe000;
                offset = 9205357640488583168L;
            }
            composer.q();
            LayoutDirection rtl = LayoutDirection.Rtl;
            LayoutDirection ltr = LayoutDirection.Ltr;
            boolean towardStart;
            // towardStart is true for an expanded panel in LTR unflipped or RTL flipped, and the
            // opposite when collapsed. For example, LTR, unflipped and expanded anchors at rp.c,
            // while the same layout collapsed anchors at rp.b_2.
            if (expanded) {
                towardStart = direction == ltr && !flipped || direction == rtl && flipped;
            } else {
                towardStart = !(direction == ltr && !flipped || direction == rtl && flipped);
            }
            os anchor = towardStart ? rp.c : rp.b_2;
            int stateBits = flags & 14;
            // ob holds state, expanded and towardStart, and is rebuilt when any of the three
            // changes.
            boolean providerChanged = (stateBits == 4 || (flags & 8) != 0 && composer.h(state)) | (flags & 112) == 32 | composer.g(towardStart);
            Object provider = composer.N();
            if (providerChanged || provider == tg0.a) {
                provider = new ob(state, expanded, towardStart);
                composer.i0(provider);
            }
            Modifier semantics = xd4.a(modifier, (pj1) provider);
            ViewConfiguration config = (ViewConfiguration) composer.j(CompositionLocalsKt.getLocalViewConfiguration());
            resolvedOffset = offset;
            renderPopup(state, anchor, tu.C(1365123137, new ContentLambda3(config, resolvedOffset, towardStart, semantics, state), composer), composer,
                    stateBits | 384);
        } else {
            composer.T();
            resolvedOffset = offset;
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateScope(new LabelContent(state, expanded, direction, flipped, resolvedOffset, elevation, modifier, changed));
        }
    }

    /**
     * Sniffs MP4-style boxes from the start of input. It returns null when a recognised brand is
     * found with the expected fragmentation, and otherwise a SniffFailure naming the reason. The
     * scan stays within searchLimit bytes: the stream length capped at 4096, or 4096 when the
     * length is unknown. Two box types raise that limit by their own size.
     */
    public static SniffFailure readMp4Boxes(ja1 input, boolean fragmented) {
        long length = input.getLength();
        int searchLimit = (int) (length != -1L && length <= 4096L ? length : 4096L);
        zd3 header = new zd3(64);
        int bytesSearched = 0;
        boolean foundBrand = false;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < searchLimit) {
                header.J(8);
                if (input.t(header.a, 0, 8, true)) {
                    long atomSize = header.B();
                    int atomType = header.m();
                    int headerSize;
                    // A 32-bit size of 1 means a 64-bit size follows, which makes the header 16
                    // bytes.
                    if (atomSize == 1L) {
                        input.y(header.a, 8, 8);
                        headerSize = 16;
                        header.L(16);
                        atomSize = header.t();
                    } else {
                        // A size of 0 means the box runs to the end. With a known length, the size
                        // becomes the length minus input.w() plus the 8 header bytes already read;
                        // with an unknown length it stays 0 and fails the size check below.
                        if (atomSize == 0L) {
                            long end = input.getLength();
                            if (end != -1L) {
                                atomSize = end - input.w() + 8L;
                            }
                        }
                        headerSize = 8;
                    }
                    long headerLength = headerSize;
                    // A size smaller than its header fails the sniff, except for one type with an
                    // 8-byte header, which is treated as an empty 8-byte box.
                    if (atomSize < headerLength) {
                        if (atomType != 1718773093 || headerSize != 8) {
                            return new AtomSizeTooSmallSniffFailure(atomType, atomSize, headerSize);
                        }
                        atomSize = headerLength;
                    }
                    // bytesSearched counts the header bytes as soon as they are read, which is why
                    // the body test below subtracts the header from atomSize.
                    bytesSearched += headerSize;
                    // Both types extend searchLimit by the box size, capped at the stream length.
                    // Only the first is entered to read its children; the second still has its
                    // body skipped below.
                    if (atomType == 1836019574 || atomType == 1970628964) {
                        searchLimit += (int) atomSize;
                        if (length != -1L && searchLimit > length) {
                            searchLimit = (int) length;
                        }
                        if (atomType == 1836019574) {
                            continue;
                        }
                    }
                    // These three types are entered so that their children are scanned; their
                    // headers have already been counted.
                    if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                        continue;
                    }
                    // Either of these types shows that the file is fragmented, and ends the scan.
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        isFragmented = true;
                        break;
                    }
                    if (atomType == 1835295092) {
                        foundBrand = true;
                    }
                    // A box is skipped only when it ends inside searchLimit and is not the one
                    // type larger than 1,000,000 bytes; otherwise the scan ends. With searchLimit
                    // 4096 and bytesSearched 8 after a 32-byte box's header, 8 + 24 = 32 is below
                    // the limit, so the body is skipped and bytesSearched becomes 32.
                    if ((atomType != 1937007212 || atomSize <= 1000000L) && bytesSearched + atomSize - headerLength < searchLimit) {
                        int bodySize = (int) (atomSize - headerLength);
                        bytesSearched += bodySize;
                        if (atomType == 1718909296) {
                            // The brand box needs at least 8 body bytes: a 4-byte major brand and
                            // the 4 bytes skipped after it.
                            if (bodySize < 8) {
                                return new AtomSizeTooSmallSniffFailure(atomType, bodySize, 8);
                            }
                            header.J(bodySize);
                            input.y(header.a, 0, bodySize);
                            int majorBrand = header.m();
                            int[] brands = MediaUtils.knownTagIds;
                            // A brand matches if its top 24 bits equal one fixed value or if it
                            // appears among the 29 entries of knownTagIds.
                            boolean majorMatches = majorBrand >>> 8 == 3368816;
                            for (int k = 0; !majorMatches && k < 29; k++) {
                                if (brands[k] == majorBrand) {
                                    majorMatches = true;
                                }
                            }
                            if (majorMatches) {
                                foundBrand = true;
                            }
                            header.N(4);
                            // header.a() divided by 4 gives the number of compatible brands, so
                            // trailing bytes short of a whole brand are not read.
                            int brandCount = header.a() / 4;
                            int[] compatibleBrands;
                            // Compatible brands are read only when nothing has matched yet, and
                            // reading stops at the first match. The array is returned with a
                            // failure only when none matched, and in that case every entry has
                            // been filled.
                            if (!foundBrand && brandCount > 0) {
                                compatibleBrands = new int[brandCount];
                                for (int k = 0; k < brandCount; k++) {
                                    int brand = header.m();
                                    compatibleBrands[k] = brand;
                                    boolean matches = brand >>> 8 == 3368816;
                                    for (int n = 0; !matches && n < 29; n++) {
                                        if (brands[n] == brand) {
                                            matches = true;
                                        }
                                    }
                                    if (matches) {
                                        foundBrand = true;
                                        break;
                                    }
                                }
                            } else {
                                compatibleBrands = null;
                            }
                            if (!foundBrand) {
                                return new UnsupportedBrandsSniffFailure(majorBrand, compatibleBrands);
                            }
                        } else if (bodySize != 0) {
                            input.A(bodySize);
                        }
                        continue;
                    }
                }
            }
            // Running past searchLimit, a short read, or a box that cannot be skipped all end the
            // scan as not fragmented.
            isFragmented = false;
            break;
        }
        // Without a recognised brand, the result is NoDeclaredBrandSniffFailure even when the
        // fragmentation would have matched.
        if (!foundBrand) {
            return NoDeclaredBrandSniffFailure.INSTANCE;
        }
        // fragmented is what the caller expects, and a mismatch reports which way the file
        // actually is.
        if (fragmented != isFragmented) {
            if (isFragmented) {
                return IncorrectFragmentationSniffFailure.FILE_FRAGMENTED;
            }
            return IncorrectFragmentationSniffFailure.FILE_NOT_FRAGMENTED;
        }
        return null;
    }

    /**
     * A 25 by 25 indicator, drawn by ub from progress and reversed.
     */
    public static final void renderIndicator(Modifier modifier, nj1 progress, boolean reversed, xk1 composer, int changed) {
        composer.a0(2111672474);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(progress) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(reversed) ? 256 : 128;
        }
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            Modifier sized = bl4.g(modifier, 25.0f, 25.0f);
            ub drawer = new ub(progress, reversed, (byte) 0);
            lh1.h(composer, bt2.W(sized, drawer));
        } else composer.T();
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateScope(new tb(modifier, progress, reversed, changed, (byte) 0));
        }
    }

    /**
     * Splits buffer into units with i81.v0. For each unit of type 5 whose payload passes the
     * i81.c0 check for 4, it writes 31 into buffer at the unit data's position. A payload too
     * short for that check raises BufferUnderflowException and is skipped.
     */
    public static void markDtsSyncBytes(ByteBuffer buffer, boolean checkPrefix) {
        ArrayList units = i81.v0(buffer.asReadOnlyBuffer());
        final int size = units.size();
        int i = 0;
        nextUnit:
        while (i < size) {
            j53 unit = (j53) units.get(i);
            i++;
            int type = unit.a;
            ByteBuffer data = unit.b;
            if (type != 5) continue;
            ByteBuffer payload;
            try {
                i81.w(type == 5);
                // The checks read a read-only duplicate, so data's own position, which is used for
                // the write below, is not moved by them.
                payload = data.asReadOnlyBuffer();
                if (i81.c0(payload) != 4) continue;
            } catch (BufferUnderflowException e) {
                continue;
            }
            // The prefix is compared from wherever i81.c0 left payload's position; a payload with
            // fewer than six bytes left is marked without any comparison.
            if (checkPrefix && payload.remaining() >= 6) {
                int position = payload.position();
                int index = 0;
                while (true) {
                    // A full prefix match leaves this unit untouched
                    if (index >= 6) continue nextUnit;
                    if (payload.get(position + index) != MediaUtils.syncBytes[index]) break;
                    index++;
                }
            }
            buffer.put(data.position(), (byte) 31);
        }
    }

    /**
     * The playback screen. It obtains a PlaybackViewModel for key, collects its UI and player
     * states, works out which layers are visible, and builds the channel banner with its quick
     * actions. It then stacks the controls, banner, preview number, channel list, error, typed
     * digits and pending-channel prompt in one focusable box, whose key handler drives the view
     * model.
     */
    public static final void renderPlayerOverlay(d22 app, String key, kj3 channel, boolean autoPlay, nj1 onClose, nj1 onFinish, pj1 onSelect, pj1 onPlaybackError, nj1 onShowGuide, pj1 onStateChange, xk1 composer, int changed) {
        Alignment bottom = kv3.m;
        zi services = (zi) app.l;
        composer.a0(-583019994);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ((changed & 8) == 0 ? composer.f(app) : composer.h(app)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(key) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(channel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(autoPlay) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onClose) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(onFinish) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.h(onSelect) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.h(onPlaybackError) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.h(onShowGuide) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.h(onStateChange) ? 536870912 : 268435456;
        }
        // Ten parameter triples plus bit 0: 306783378 is the value when all ten report unchanged
        // and bit 0 is clear, which is the only case that skips to composer.T().
        if (composer.Q(dirty & 1, (dirty & 306783379) != 306783378)) {
            int appBits = dirty & 14;
            // The factory ja0 is rebuilt when key, app, channel, autoPlay or onPlaybackError
            // changes, and nm1.D receives key together with that factory.
            boolean factoryChanged = (dirty & 112) == 32 | (appBits == 4 || (dirty & 8) != 0 && composer.h(app)) | composer.h(channel)
                    | (dirty & 7168) == 2048 | (29360128 & dirty) == 8388608;
            Object factory = composer.N();
            Object emptySlot = tg0.a;
            if (factoryChanged || factory == emptySlot) {
                ja0 created = new ja0(app, key, channel, autoPlay, onPlaybackError);
                composer.i0(created);
                factory = created;
            }
            PlaybackViewModel viewModel = (PlaybackViewModel) nm1.D(key, (nj1) factory, composer);
            MutableState uiState = g45.q(viewModel.g, composer, 0);
            MutableState playerState = g45.q(viewModel.i().o, composer, 0);
            Object focusRemembered = composer.N();
            FocusRequester focus = (FocusRequester) (focusRemembered == emptySlot ? mq3.d(composer) : focusRemembered);
            MutableState listState = g45.q(viewModel.I, composer, 0);
            // The channel list of LIST mode, which the key handler drives.
            MutableState pagedListState = g45.q(viewModel.pagedSearchViewModelState, composer, 0);
            Object scopeRemembered = composer.N();
            if (scopeRemembered == emptySlot) {
                scopeRemembered = Delay.rememberCoroutineScope(composer);
                composer.i0(scopeRemembered);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeRemembered).getCoroutineScope();
            Object gesturesRemembered = composer.N();
            if (gesturesRemembered == emptySlot) {
                gesturesRemembered = new gi2();
                composer.i0(gesturesRemembered);
            }
            gi2 gestures = (gi2) gesturesRemembered;
            Object hintRemembered = composer.N();
            if (hintRemembered == emptySlot) {
                hintRemembered = jh1.C(Boolean.FALSE);
                composer.i0(hintRemembered);
            }
            MutableState hintShown = (MutableState) hintRemembered;
            // touchMode comes from sx0.c; it later chooses the list's slide offsets and is
            // captured by the key handler.
            boolean touchMode = sx0.c(composer);
            ProviderError error = ((PlayerUiState) uiState.getValue()).error;
            String channelName = v44.j(((PlayerUiState) uiState.getValue()).channel);
            List streams = ((PlayerUiState) uiState.getValue()).channel.C;
            // rj3.b builds the error state from the error, the channel name, whether a stream is
            // found for the channel, viewModel.j() and a services flag. Only the pj3 variant
            // counts as blocking, and it hides the controls, banner, list and preview number
            // below.
            qj3 errorState = rj3.b(error, channelName, p65.Y(p65.S(((PlayerUiState) uiState.getValue()).channel), streams) != null, viewModel.j(),
                    (Boolean) ((wi0) services.m.getValue()).a().j.getValue());
            pj3 blockingError;
            if (errorState instanceof pj3) {
                blockingError = (pj3) errorState;
            } else {
                blockingError = null;
            }
            boolean backChanged = composer.f(uiState) | composer.h(viewModel) | composer.h(blockingError);
            int closeBits = 0xe000 & dirty;
            int finishBits = dirty & 0x70000;
            boolean handlerChanged = backChanged | closeBits == 16384 | finishBits == 131072;
            Object backHandler = composer.N();
            if (handlerChanged || backHandler == emptySlot) {
                backHandler = new bb(viewModel, blockingError, uiState, onClose, onFinish);
                composer.i0(backHandler);
            }
            b8.d(false, (nj1) backHandler, composer, 0, 1);
            Boolean menuShown = ((PlayerUiState) uiState.getValue()).isBusy;
            Boolean hasError = blockingError != null;
            boolean focusChanged = composer.f(uiState) | composer.h(blockingError);
            Object focusEffect = composer.N();
            if (focusChanged || focusEffect == emptySlot) {
                focusEffect = new pq(blockingError, focus, uiState, null);
                composer.i0(focusEffect);
            }
            p65.f(menuShown, hasError, (dk1) focusEffect, composer);
            Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
            boolean stopChanged = composer.h(viewModel);
            Object onStop = composer.N();
            if (stopChanged || onStop == emptySlot) {
                onStop = new zm3(viewModel, (byte) 3);
                composer.i0(onStop);
            }
            // Stop and start events call zm3 variants 3 and 4 on the view model; each callback is
            // rebuilt when the view model changes.
            jh1.c(stopEvent, null, (nj1) onStop, composer, 6);
            Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
            boolean startChanged = composer.h(viewModel);
            Object onStart = composer.N();
            if (startChanged || onStart == emptySlot) {
                onStart = new zm3(viewModel, (byte) 4);
                composer.i0(onStart);
            }
            jh1.c(startEvent, null, (nj1) onStart, composer, 6);
            i81.f((fm3) playerState.getValue(), composer, 0);
            boolean playing = ((PlayerUiState) uiState.getValue()).playing;
            boolean showingInfo = ((PlayerUiState) uiState.getValue()).controlsShown;
            OverlayType overlay = ((PlayerUiState) uiState.getValue()).overlay;
            boolean showingMenu = ((PlayerUiState) uiState.getValue()).isBusy;
            boolean hasPrompt = ((PlayerUiState) uiState.getValue()).openPanel != null;
            boolean hasNextUp = ((PlayerUiState) uiState.getValue()).countdown != null;
            ListStyle panel = ((PlayerUiState) uiState.getValue()).mode;
            ListStyle listPanel = ListStyle.LIST;
            // LIST mode with no list state yet is treated as no panel, so visibility falls through
            // to the other cases.
            if (panel == listPanel && (w90) listState.getValue() == null) {
                panel = null;
            }
            xj2 hidden = new xj2(false, false, false, false);
            xj2 visibility;
            // Four cases decide visibility: paused; a list panel while playing; playing with
            // nothing open (QUICK or not); and playing with a menu, prompt or control overlay
            // open. Below, field a of the result drives the controls, fields b or d the banner,
            // and field c the list.
            if (!playing) {
                visibility = xj2.a(hidden, showingInfo || hasPrompt || hasNextUp || showingMenu, false, 14);
            } else if (panel == listPanel) {
                visibility = xj2.a(hidden, false, false, 11);
            } else if (!showingMenu && !hasPrompt && (!showingInfo || overlay != OverlayType.CONTROLS)) {
                if (panel == ListStyle.QUICK) {
                    visibility = xj2.a(hidden, false, true, 5);
                } else {
                    visibility = xj2.a(hidden, false, showingInfo, 13);
                }
            } else {
                visibility = xj2.a(hidden, true, false, 14);
            }
            BannerGroup banner;
            // The banner is built only while playing and when b or d is set; otherwise banner is
            // null and the banner layer stays hidden.
            if (((PlayerUiState) uiState.getValue()).playing && (visibility.b || visibility.d)) {
                composer.Z(-1936326970);
                PlayerUiState state = (PlayerUiState) uiState.getValue();
                fm3 player = (fm3) playerState.getValue();
                lh guideSource = services.J;
                StateFlow guideFlow;
                if (guideSource != null) {
                    guideFlow = guideSource.b.m().b.f;
                } else {
                    guideFlow = null;
                }
                State guideState;
                if (guideFlow == null) {
                    composer.Z(653394614);
                    composer.p(false);
                    guideState = null;
                } else {
                    composer.Z(1545097899);
                    // Guide and recording flows are optional: with no source, a different group
                    // key is used, and the state stays null, which is treated as no guide and no
                    // recordings.
                    guideState = g45.q(guideFlow, composer, 0);
                    composer.p(false);
                }
                up1 guide = guideState != null ? (up1) guideState.getValue() : null;
                jz3 recordings = services.k();
                StateFlow recordingFlow = recordings != null ? recordings.k : null;
                State recordingState;
                if (recordingFlow == null) {
                    composer.Z(653480918);
                    composer.p(false);
                    recordingState = null;
                } else {
                    composer.Z(1545100683);
                    recordingState = g45.q(recordingFlow, composer, 0);
                    composer.p(false);
                }
                List recordingList = recordingState != null ? (List) recordingState.getValue() : null;
                List scheduled = recordingList == null ? j41.j : recordingList;
                Integer previewNumber = state.previewNumber;
                f61 programme = state.programme;
                e90 preview = state.preview;
                kj3 current = state.channel;
                // previewing means a preview number is set and the preview's id (b8.b0) differs
                // from the current channel's id (b8.c0). In that case the preview's title,
                // subtitle and logo replace the channel's, each falling back to the channel's
                // value when null.
                boolean previewing = previewNumber != null && !e42.O(preview != null ? b8.b0(preview) : null, b8.c0(current));
                if (preview == null || !previewing) {
                    preview = null;
                }
                String title;
                if (preview == null || (title = preview.b) == null) {
                    title = current.b;
                }
                Iterable audioTracks = player.k;
                List textTracks = player.m;
                ArrayList audioOptions = new ArrayList<>(jd0.G0(audioTracks, 10));
                for (bm3 track : (Iterable<bm3>) audioTracks) {
                    String label = track.c;
                    String language = track.b;
                    boolean selected = track.a.equals(player.l);
                    audioOptions.add(new wi2(label, language, selected));
                }
                // Audio options and the audio chip count only for the live channel, not during a
                // preview.
                boolean showAudio = !previewing && player.d;
                String quality;
                if (preview != null) {
                    quality = v44.d(vf4.K(preview));
                    if (quality == null) {
                        quality = v44.d(current);
                    }
                } else {
                    quality = v44.d(current);
                }
                // The quality label prefers the player's value (player.o) when audio is shown, and
                // otherwise falls back to the channel's quality combined with state.quality.
                String qualityLabel = showAudio ? ms4.c(player.o) : null;
                if (qualityLabel == null) {
                    qualityLabel = ms4.c(ms4.a(quality, state.quality));
                }
                String guideTitle = guide != null ? guide.a : null;
                // The guide counts as live when its c flag is set and it has no e value.
                boolean guideLive = guide != null && guide.c && guide.e == null;
                String guideSubtitle = guide != null ? guide.d : null;
                lr3 guideInfo = new lr3(guideTitle, guideSubtitle, guideLive);
                String subtitle;
                if (preview == null || (subtitle = preview.e) == null) {
                    subtitle = current.f;
                }
                String logo;
                if (preview == null || (logo = preview.d) == null) {
                    logo = current.e;
                }
                // During a preview, the number and programme shown are the preview's, while the
                // recording check below still uses the live programme's airing.
                Integer number = previewing ? state.previewNumber : state.number;
                f61 shownProgramme = previewing ? state.previewProgramme : programme;
                long currentTimeMillis = System.currentTimeMillis();
                mt3 schedule = shownProgramme != null ? shownProgramme.b : null;
                qr3 programmeInfo = tr3.c(shownProgramme, b8.Y(schedule), guideInfo, currentTimeMillis);
                ArrayList chips = new ArrayList<>();
                if (qualityLabel != null) {
                    chips.add(new Chip("quality", qualityLabel));
                }
                if (showAudio) {
                    String audio = yj2.a(audioOptions);
                    if (audio != null) {
                        chips.add(new Chip("audio", audio));
                    }
                }
                String trimmedTitle = lt4.K0(title).toString();
                String trimmedSubtitle = subtitle != null ? lt4.K0(subtitle).toString() : null;
                String subtitleText = trimmedSubtitle == null ? "" : trimmedSubtitle;
                // An empty logo string becomes null, so no image is requested for it.
                String logoUrl = logo != null ? logo.length() == 0 ? null : logo : null;
                ChannelCardData info = new ChannelCardData(number, trimmedTitle, subtitleText, logoUrl, showAudio, chips, programmeInfo.a, programmeInfo.b,
                        programmeInfo.c, programmeInfo.d, (NextUp) id0.W0(programmeInfo.f), programmeInfo.g);
                mt3 airing = programme != null ? programme.a : null;
                boolean recording;
                // recording is true when an entry that uy3.c does not exclude has the id that
                // uy3.b builds from the airing's b value and the current channel id; without an
                // airing or without entries it is false.
                recordingCheck:
                {
                    if (airing != null && !scheduled.isEmpty()) {
                        for (mz3 entry : (List<mz3>) scheduled) {
                            if (!uy3.c(entry)) {
                                String entryId = entry.a;
                                String channelId = b8.c0(current);
                                if (e42.O(entryId, uy3.b(airing.b, channelId))) {
                                    recording = true;
                                    break recordingCheck;
                                }
                            }
                        }
                    }
                    recording = false;
                }
                String subtitleId = player.n;
                gm3 activeText = null;
                if (subtitleId != null) {
                    for (Object candidate : textTracks) {
                        if (((gm3) candidate).a.equals(subtitleId)) {
                            activeText = (gm3) candidate;
                            break;
                        }
                    }
                }
                int textCount = textTracks.size();
                String textLabel;
                // The subtitle label uses the active track's c name, or else its b name, trimmed.
                // A blank or missing name reads "On", and no active track leaves the label null,
                // which the chip later shows as "Off".
                if (activeText != null) {
                    String name = activeText.c;
                    if (name == null) {
                        name = activeText.b;
                    }
                    if (name != null) {
                        textLabel = lt4.K0(name).toString();
                        if (textLabel != null) {
                            if (textLabel.length() == 0) {
                                textLabel = null;
                            }
                            if (textLabel == null) {
                                textLabel = mx1.d("On", null);
                            }
                        } else {
                            textLabel = mx1.d("On", null);
                        }
                    } else {
                        textLabel = mx1.d("On", null);
                    }
                } else {
                    textLabel = null;
                }
                VideoScale fit = state.viewOption;
                boolean canRecord = services.k() != null;
                Pair airingWindow;
                if (airing != null) {
                    airingWindow = new Pair(airing.b, airing.c);
                } else {
                    airingWindow = null;
                }
                int viewCount = state.viewCount;
                String guideName = guide != null ? guide.a : null;
                boolean noGuide = guideName == null || guideName.length() == 0;
                String previous = state.previousChannel;
                // Quick actions come in a fixed order, each only when it applies: Audio with more
                // than one track, Subtitles with any text track, Picture always, Record when a
                // recorder exists and the airing ends after it starts, Multi-view from two views,
                // Guide with a named guide, and Previous channel when non-blank. One audio track,
                // no subtitles, no recorder, one view, no guide and no previous channel leave just
                // Picture.
                ArrayList actions = new ArrayList<>();
                if (audioOptions.size() > 1) {
                    String label = mx1.d("Audio", null);
                    String value = yj2.a(audioOptions);
                    actions.add(new QuickChip(QuickItem.AUDIO, label, value, false, 24));
                }
                if (textCount > 0) {
                    String label = mx1.d("Subtitles", null);
                    String value = textLabel == null ? mx1.d("Off", null) : textLabel;
                    actions.add(new QuickChip(QuickItem.TEXT, label, value, textLabel != null, 16));
                }
                String pictureLabel = mx1.d("Picture", null);
                String pictureValue = mx1.d(fit.label, null);
                actions.add(new QuickChip(QuickItem.FIT, pictureLabel, pictureValue, false, 8));
                if (canRecord && airingWindow != null && ((Number) airingWindow.getSecond()).longValue() > ((Number) airingWindow.getFirst()).longValue()) {
                    String label = mx1.d("Record", null);
                    String value = recording ? mx1.d("On", null) : null;
                    actions.add(new QuickChip(QuickItem.RECORD, label, value, recording, true));
                }
                if (viewCount >= 2) {
                    String label = mx1.d("Multi-view", null);
                    String value = String.valueOf(viewCount);
                    actions.add(new QuickChip(QuickItem.MULTIVIEW, label, value, false, 24));
                }
                if (!noGuide) {
                    String label = mx1.d("Guide", null);
                    actions.add(new QuickChip(QuickItem.GUIDE, label, null, false, 24));
                }
                if (previous != null) {
                    String trimmed = lt4.K0(previous).toString();
                    if (trimmed != null) {
                        if (trimmed.length() == 0) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            String label = mx1.d("Previous channel", null);
                            actions.add(new QuickChip(QuickItem.PREVIOUS, label, trimmed, false, 24));
                        }
                    }
                }
                // The banner is highlighted during a preview or when player.c is set.
                boolean highlighted = previewing || player.c;
                banner = new BannerGroup(info, actions, highlighted);
                composer.p(false);
            } else {
                composer.Z(103442903);
                composer.p(false);
                banner = null;
            }
            // mh3 passes uiState to onStateChange, and it is rebuilt when onStateChange or uiState
            // changes.
            boolean stateChanged = (dirty & 0x70000000) == 536870912 | composer.f(uiState);
            Object stateEffect = composer.N();
            if (stateChanged || stateEffect == emptySlot) {
                stateEffect = new mh3(onStateChange, uiState, (byte) 1);
                composer.i0(stateEffect);
            }
            p65.i((nj1) stateEffect, composer);
            Modifier fill = bl4.c;
            Modifier focusable = g45.z(b50.z(fill, focus), true, null);
            // The key handler is rebuilt when any state or callback it captures changes, including
            // onSelect, touchMode, the banner and app.
            boolean keysChanged = (dirty & 0x380000) == 1048576 | (composer.f(uiState) | composer.h(blockingError) | composer.h(viewModel)
                    | composer.f(listState) | composer.h(coroutineScope) | composer.h(gestures) | composer.g(touchMode) | composer.h(banner)
                    | (appBits == 4 || (dirty & 8) != 0 && composer.h(app)));
            Object keyHandler = composer.N();
            if (keysChanged || keyHandler == emptySlot) {
                KeyEventHandler3 handler = new KeyEventHandler3(hintShown, blockingError, viewModel, coroutineScope, gestures, touchMode, banner, app, onSelect, uiState,
                        pagedListState, onShowGuide);
                composer.i0(handler);
                keyHandler = handler;
            }
            Modifier rootModifier = b8.h0(focusable, (pj1) keyHandler);
            MeasurePolicy policy = ev.c(kv3.l, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = bt2.i0(composer, rootModifier);
            composer.c0();
            if (composer.S) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.l0();
            }
            sk1.F(kv3.G, composer, policy);
            sk1.F(kv3.F, composer, locals);
            Integer hashValue = hashCode;
            sk1.F(kv3.H, composer, hashValue);
            sk1.y(composer);
            sk1.F(kv3.E, composer, materialized);
            // The controls show only when visibility.a is set and there is no blocking error; they
            // and the banner fade with the same 160 specs.
            boolean showControls = visibility.a && blockingError == null;
            v51 fadeIn = q51.b(p65.q0(160, 6, null), 2);
            e91 fadeOut = q51.c(p65.q0(160, 6, null), 2);
            wf0 controls = tu.C(1678296196, new hq(viewModel, onClose, onFinish, onSelect, uiState, playerState), composer);
            wm.b(showControls, null, fadeIn, fadeOut, null, controls, composer, 200064, 18);
            wm.b(banner != null && blockingError == null && ((PlayerUiState) uiState.getValue()).pendingChannel == null, fill, q51.b(p65.q0(160, 6, null), 2),
                    q51.c(p65.q0(160, 6, null), 2), null, tu.C(-1984121285, new ItemContentLambda(banner, visibility, uiState, (byte) 0), composer), composer,
                    200112, 16);
            // The preview number shows while a preview of another channel is playing, with no
            // digits typed and no blocking error.
            if (((PlayerUiState) uiState.getValue()).playing && ((PlayerUiState) uiState.getValue()).previewNumber != null) {
                e90 preview = ((PlayerUiState) uiState.getValue()).preview;
                if (!e42.O(preview != null ? b8.b0(preview) : null, b8.c0(((PlayerUiState) uiState.getValue()).channel))
                        && ((PlayerUiState) uiState.getValue()).digits.length() == 0 && blockingError == null) {
                    composer.Z(-1488825178);
                    Integer number = ((PlayerUiState) uiState.getValue()).previewNumber;
                    c51.j(number, composer, 6);
                    composer.p(false);
                } else {
                    composer.Z(-1488779050);
                    composer.p(false);
                }
            } else {
                composer.Z(-1488779050);
                composer.p(false);
            }
            // The list slides in and out with 220 specs. tm3 picks the slide offset from
            // touchMode, so both offset functions are rebuilt when touchMode changes.
            boolean showList = visibility.c && blockingError == null && ((PlayerUiState) uiState.getValue()).pendingChannel == null;
            FiniteAnimationSpec enterSpec = p65.q0(220, 6, null);
            boolean enterChanged = composer.g(touchMode);
            Object enterOffset = composer.N();
            if (enterChanged || enterOffset == emptySlot) {
                enterOffset = new tm3((byte) 2, touchMode);
                composer.i0(enterOffset);
            }
            pj1 enterOffsetFn = (pj1) enterOffset;
            p51 enterSlide = new p51(enterOffsetFn, (byte) 0);
            fl4 enterSlideSpec = new fl4(enterSlide, enterSpec);
            d55 enterData = new d55(null, enterSlideSpec, null, null, 125);
            v51 enter = new v51(enterData);
            FiniteAnimationSpec exitSpec = p65.q0(220, 6, null);
            boolean exitChanged = composer.g(touchMode);
            Object exitOffset = composer.N();
            if (exitChanged || exitOffset == emptySlot) {
                exitOffset = new tm3((byte) 1, touchMode);
                composer.i0(exitOffset);
            }
            pj1 exitOffsetFn = (pj1) exitOffset;
            p51 exitSlide = new p51(exitOffsetFn, (byte) 1);
            fl4 exitSlideSpec = new fl4(exitSlide, exitSpec);
            d55 exitData = new d55(null, exitSlideSpec, null, null, 125);
            wm.b(showList, null, enter, new e91(exitData), null, tu.C(228294652, new sf5(listState, (byte) 0), composer), composer, 196608, 18);
            Modifier base = Modifier.Companion;
            BoxScopeInstance box = BoxScopeInstance.INSTANCE;
            // nj3 and oj3 show a bottom banner through cn3.c (with true and false respectively);
            // pj3 shows the full error with a retry built from lx; any other subtype calls x11.b()
            // and returns.
            if (errorState == null) {
                composer.Z(-1433443728);
                composer.p(false);
            } else if (errorState instanceof nj3) {
                composer.Z(-1433466394);
                cn3.c(((nj3) errorState).a, true, box.align(base, bottom), composer, 48);
                composer.p(false);
            } else if (errorState instanceof oj3) {
                composer.Z(-1433461977);
                cn3.c(((oj3) errorState).a, false, box.align(base, bottom), composer, 48);
                composer.p(false);
            } else {
                if (!(errorState instanceof pj3)) {
                    composer.Z(-1433467774);
                    composer.p(false);
                    x11.b();
                    return;
                }
                composer.Z(-1433457238);
                pj3 fatal = (pj3) errorState;
                kj3 currentChannel = ((PlayerUiState) uiState.getValue()).channel;
                boolean retryChanged = composer.h(viewModel) | closeBits == 16384 | finishBits == 131072;
                Object retry = composer.N();
                if (retryChanged || retry == emptySlot) {
                    retry = new lx(viewModel, onClose, onFinish, (byte) 13);
                    composer.i0(retry);
                }
                cn3.j(fatal, currentChannel, (pj1) retry, composer, 0);
                composer.p(false);
            }
            // While any typed digits are pending, they show at kv3.n.
            if (((PlayerUiState) uiState.getValue()).digits.length() > 0) {
                composer.Z(-1433442012);
                cn3.b(((PlayerUiState) uiState.getValue()).digits, box.align(base, kv3.n), composer, 0);
            } else {
                composer.Z(-1486975594);
            }
            composer.p(false);
            kj3 pendingChannel = ((PlayerUiState) uiState.getValue()).pendingChannel;
            // A pending channel opens the confirmation from c51.h with vf5 as its callback, which
            // is rebuilt when viewModel, onClose or onFinish changes.
            if (pendingChannel == null) {
                composer.Z(-1486955507);
                composer.p(false);
            } else {
                composer.Z(-1486955506);
                ParentalState pendingInfo = ((PlayerUiState) uiState.getValue()).highlight;
                boolean confirmChanged = composer.h(viewModel) | closeBits == 16384 | finishBits == 131072;
                Object confirm = composer.N();
                if (confirmChanged || confirm == emptySlot) {
                    confirm = new vf5(viewModel, onClose, onFinish, (byte) 1);
                    composer.i0(confirm);
                }
                c51.h(pendingChannel, pendingInfo, viewModel, (nj1) (ok1) confirm, composer, 512);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
        }
        ScopeUpdateScope scope = composer.s();
        if (scope != null) {
            scope.updateScope(new tf5(app, key, channel, autoPlay, onClose, onFinish, onSelect, onPlaybackError, onShowGuide, onStateChange, changed));
        }
    }

    /**
     * Turns the ASCII capitals A to Z into lower-case letters by XOR with 0x20 and leaves every
     * other character alone. The string is copied only from the first capital on, and s itself is
     * returned when there is none; "abCD" gives "abcd".
     */
    public static String toggleAsciiUpperCase(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            if (isAsciiUpperCase(s.charAt(i))) {
                char[] cs = s.toCharArray();
                for (int j = i; j < length; j++) {
                    char c = cs[j];
                    if (isAsciiUpperCase(c)) cs[j] = (char) (c ^ ' ');
                }
                return String.valueOf(cs);
            }
        }
        return s;
    }

    /**
     * The supplier is read first and its value passed to viewModel.m; the callback runs only after
     * that call returns.
     */
    public static final void applyBoolState(PlaybackViewModel viewModel, nj1 valueSupplier, nj1 callback) {
        viewModel.m((Boolean) valueSupplier.b());
        callback.b();
    }

    /**
     * Turns the ASCII letters a to z into capitals by the same XOR, copying only once a lower-case
     * letter is found; "abCD" gives "ABCD".
     */
    public static String toggleAsciiLowerCase(String s) {
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = s.toCharArray();
                for (int j = i; j < length; j++) {
                    char c = charArray[j];
                    if (c >= 'a' && c <= 'z') {
                        charArray[j] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return s;
    }

    /**
     * Strings of up to i characters come back unchanged; longer ones keep i characters plus "...",
     * so the result can be i + 3 characters long. A 100-character input with i = 64 gives 67
     * characters.
     */
    public static final String truncateWithEllipsis(String s, int i) {
        if (s.length() <= i) return s.toString();
        CharSequence subSequence = s.subSequence(0, i);
        return subSequence.toString() + "...";
    }

    /**
     * Reads size bytes from input and, if they hold a core frame followed by an extension, or an
     * extension alone, returns format with the extension header's MIME type. Every early return
     * hands back format unchanged. The core frame is measured with parseFrameSize and skipped; the
     * extension header's length is read from its first bytes, and then the whole header goes to
     * parseDtsHdHeader.
     */
    public static Format readDtsHdFormat(ja1 input, int size, Format format) throws be3 {
        zd3 buffer = new zd3(size);
        if (!input.t(buffer.a, 0, size, true)) return format;
        input.i();
        int syncWord = buffer.i();
        int kind = classifySyncWord(syncWord);
        if (kind == 1) {
            if (buffer.a() < 10) return format;
            byte[] coreHeader = new byte[10];
            buffer.k(coreHeader, 0, 10);
            int frameSize = parseFrameSize(coreHeader);
            // The core frame must fit in the buffer with 4 bytes to spare for the next sync word;
            // frameSize is then used as the absolute position of that word.
            if (frameSize <= 0 || buffer.c < frameSize + 4) return format;
            buffer.M(frameSize);
            syncWord = buffer.i();
        }
        if (classifySyncWord(syncWord) != 2 || buffer.a() < 7) return format;
        // Seven bytes are copied for the length fields and the position is restored, so the full
        // header copied next starts at the same byte.
        int position = buffer.b;
        byte[] extensionHeader = new byte[7];
        buffer.k(extensionHeader, 0, 7);
        buffer.M(position);
        s80 s = toBitstream(extensionHeader);
        s.o(42);
        // After 42 bits, one flag chooses an 8-bit or 12-bit field that holds the header length
        // minus one. This is the same field parseDtsHdHeader skips as headerBits, so the two must
        // stay in agreement.
        int headerSize = s.g(s.f() ? 12 : 8) + 1;
        if (headerSize <= 0 || buffer.a() < headerSize) return format;
        byte[] header = new byte[headerSize];
        buffer.k(header, 0, headerSize);
        c21 dtsHdHeader = parseDtsHdHeader(header);
        String mimeType = "audio/vnd.dts.hd";
        if (dtsHdHeader.a != null) {
            mimeType = dtsHdHeader.a;
        }
        // An unchanged MIME type returns the same Format object; otherwise a copy with only the
        // MIME type changed is built.
        if (Objects.equals(format.sampleMimeType, mimeType)) return format;
        Format.Builder builder = format.buildUpon();
        builder.setSampleMimeType(mimeType);
        return builder.build();
    }

    /**
     * Rejects a null key or a null value with a message that shows the entry, such as "null value
     * in entry: k=null".
     */
    public static void requireNonNullEntry(Object o, Object o1) {
        if (o == null) throw new NullPointerException("null key in entry: null=" + o1);
        if (o1 == null) throw new NullPointerException("null value in entry: " + o + "=null");
    }

    public static void requireNonNegative(String name, int value) {
        if (value < 0)
            throw new IllegalArgumentException(new StringBuilder(name).append(" cannot be negative but was: ").append(value).toString());
    }

    /**
     * Only IOException from close is swallowed, so runtime exceptions still propagate; a null
     * argument is ignored.
     */
    public static void closeQuietly(androidx.media3.datasource.DataSource closeable) {
        if (closeable != null) try {
            closeable.close();
        } catch (IOException ex) {
        }
    }

    /**
     * Returns a bitmap of the drawable, sized for the target through b50.t and b50.u. A
     * BitmapDrawable whose bitmap already has the wanted config is returned as it is when freeze
     * is set or the computed scale is exactly 1; every other case draws into a new bitmap. A null
     * or HARDWARE config becomes ARGB_8888, because a Canvas cannot draw into a hardware bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, coil3.size.Size yk, coil3.size.Scale u1, coil3.size.Size yk1, boolean freeze) {
        long a;
        double interpolatedScale;
        int n0, n1;
        Rect bounds;
        int x1, y1, x2, y2;
        if (drawable instanceof BitmapDrawable) {
            Bitmap drawableBitmap = ((BitmapDrawable) drawable).getBitmap();
            Bitmap.Config targetConfig = (config == null || config == Bitmap.Config.HARDWARE) ? Bitmap.Config.ARGB_8888 : config;
            if (drawableBitmap.getConfig() == targetConfig) {
                if (freeze) return drawableBitmap;
                // b50.t packs width and height into one long, with the width in the high half and
                // the height in the low half, and b50.u takes it apart.
                a = b50.t(drawableBitmap.getWidth(), drawableBitmap.getHeight(), yk, u1, yk1);
                interpolatedScale = b50.u(drawableBitmap.getWidth(), drawableBitmap.getHeight(), (int) (a >> 32), (int) (a & 4294967295L), u1, yk1);
                if (interpolatedScale == 1.0) return drawableBitmap;
            }
        }
        Drawable mutated = drawable.mutate();

        // A drawable without an intrinsic size reports 0 or less, so it is drawn at 512 before
        // scaling; at scale 0.5 such a drawable becomes 256 by 256.
        int dw = aa5.b(mutated);
        if (dw <= 0) dw = 512;
        int dh = aa5.a(mutated);
        if (dh <= 0) dh = 512;

        a = b50.t(dw, dh, yk, u1, yk1);
        interpolatedScale = b50.u(dw, dh, (int) (a >> 32), (int) (a & 4294967295L), u1, yk1);
        n0 = bt2.o0(dw * interpolatedScale);
        n1 = bt2.o0(interpolatedScale * dh);

        Bitmap newBitmap = Bitmap.createBitmap(n0, n1, (config == null || config == Bitmap.Config.HARDWARE) ? Bitmap.Config.ARGB_8888 : config);
        bounds = mutated.getBounds();

        x1 = bounds.left;
        y1 = bounds.top;
        x2 = bounds.right;
        y2 = bounds.bottom;
        // The bounds are set to the bitmap size only for the draw and are put back afterwards, so
        // the drawable's own bounds end up unchanged; mutate() keeps those changes from reaching
        // other drawables that share the same state.
        mutated.setBounds(0, 0, n0, n1);
        mutated.draw(new Canvas(newBitmap));
        mutated.setBounds(x1, y1, x2, y2);
        return newBitmap;
    }

    /**
     * Copies in 8192-byte chunks until read returns -1; a read of 0 simply loops again, and
     * neither stream is closed here.
     */
    public static void copyStream(FileInputStream fileInputStream, OutputStream outputStream) throws IOException {
        byte[] buf = new byte[8192];
        int count = fileInputStream.read(buf);
        while (count >= 0) {
            outputStream.write(buf, 0, count);
            count = fileInputStream.read(buf);
        }
    }

    /**
     * Draws a shape of the given radius into a cached bitmap with a side of 2 × ceil(radius) and
     * returns it; radius 10.3 needs 22 pixels. The image, its canvas and the draw scope are kept
     * in b91's static fields and reused. The image is replaced only when it is smaller than
     * needed, so the returned image can be larger than the shape.
     */
    public static final r9 drawCachedContent(l20 scope, float radius) {
        // The int cast applies before the * 2, so the ceiling is doubled as an int.
        int size = (int) (float) Math.ceil(radius) * 2;
        r9 image = b91.a;
        o6 canvas = b91.b;
        v30 drawScope = b91.c;
        if (image == null || canvas == null || size > image.a.getWidth() || size > image.a.getHeight()) {
            image = c51.b(size, size, 1);
            b91.a = image;
            canvas = new o6();
            canvas.a = new Canvas(b8.o(image));
            b91.b = canvas;
        }
        if (drawScope == null) {
            drawScope = new v30();
            b91.c = drawScope;
        }
        // The draw parameters are switched to this scope, direction, canvas and image size for the
        // drawing and restored afterwards, so the shared draw scope is left as its previous user
        // set it.
        u30 params = drawScope.j;
        LayoutDirection layoutDirection = scope.j.getLayoutDirection();
        Bitmap bitmap = image.a;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        long imageSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;

        androidx.compose.ui.unit.Density previousDensity = params.a;
        LayoutDirection previousDirection = params.b;
        t30 previousCanvas = params.c;
        long previousSize = params.d;
        params.a = scope;
        params.b = layoutDirection;
        params.c = canvas;
        params.d = imageSize;
        // canvas.n() and canvas.k() bracket the three drawing calls.
        canvas.n();

        // The first draw covers the whole scope with od0.b before the two shapes are drawn.
        d11.z(drawScope, od0.b, 0L, drawScope.d(), 0.0f, null, 58);
        d11.z(drawScope, aj0.f(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, 0.0f, null, 120);
        d11.B0(drawScope, aj0.f(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, null, 120);

        canvas.k();

        params.a = previousDensity;
        params.b = previousDirection;
        params.c = previousCanvas;
        params.d = previousSize;

        return image;
    }

    /**
     * Decodes image bytes, downsampling when maxSize is not -1, and rotates the bitmap to match
     * its EXIF Orientation tag.
     */
    public static Bitmap decodeOrientedBitmap(byte[] imageData, int imageSize, int maxSize) throws IOException {
        int rotation = 0;
        int orientation = 1;
        BitmapFactory.Options options;

        if (maxSize != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, imageSize, options);

            int srcSize = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;

            // The sample size doubles until the longest side fits: a 4000-pixel side with maxSize
            // 1000 halves to 2000 and then to 1000, giving inSampleSize 4.
            for (; srcSize > maxSize; srcSize /= 2) {
                options.inSampleSize *= 2;
            }
        } else {
            options = null;
        }

        Bitmap imageBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageSize, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        // A failed decode throws be3, with an IllegalStateException as its cause.
        if (imageBitmap == null) {
            throw be3.a("Could not decode image data", new IllegalStateException());
        }

        y81 exifReader;
        try (InputStream stream = new ByteArrayInputStream(imageData)) {
            exifReader = new y81(stream);
        }

        u81 orientationTag = exifReader.c("Orientation");
        if (orientationTag != null) {
            // An unreadable orientation value keeps the default of 1, which needs no rotation.
            try {
                orientation = orientationTag.e(exifReader.f);
            } catch (NumberFormatException e) {
            }
        }
        // Values 3 and 4 rotate by 180, 6 and 7 by 90, and 5 and 8 by 270. Values 2, 4, 5 and 7
        // get only this rotation; no mirroring is applied.
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                break;
        }

        if (rotation == 0) {
            return imageBitmap;
        }
        Matrix rotationMatrix = new Matrix();
        rotationMatrix.postRotate(rotation);
        // Rotation creates a new bitmap; the decoded bitmap itself is returned only when the angle
        // is 0.
        return Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), rotationMatrix, false);
    }

    /**
     * Canvas.drawGlyphs exists only from API level 31 on, so this method may be called only there.
     */
    public static void drawGlyphRun(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font typeface, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, typeface, paint);
    }

    public static void drawNinePatchRect(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatchRectF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    /**
     * Compares two strings, treating only ASCII letters as case-insensitive. A pair of unequal
     * characters passes only when c0 is a letter and both match after OR with 0x20. 'A' and 'a'
     * pass, while '@' and '`' fail, because '@' | 0x20 is '`', which lies outside a to z.
     */
    public static boolean equalsIgnoreAsciiCase(String s, String other) {
        int length = s.length();
        if (s == other) {
            return true;
        }
        if (length != other.length()) return false;

        for (int i = 0; i < length; i++) {
            char c0 = s.charAt(i);
            char c1 = other.charAt(i);

            if (c0 != c1 && ((((char) ((c0 | ' ') - 97)) >= 26) || ((char) (c0 | ' ')) != ((char) (c1 | ' ')))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads n.k and replaces it with the sentinel h0.d in one step under n's monitor, returning
     * the previous value. compareAndSetStateA locks the same monitor, so the two cannot
     * interleave.
     */
    public h0 getAndClearStateA(n0 n) {
        h0 d = h0.d;
        h0 currentValue;

        synchronized (n) {
            currentValue = n.k;
            if (currentValue != d) n.k = (d);

        }
        return currentValue;
    }

    /**
     * The same read-and-replace for n.l, with m0.c as the sentinel; it shares n's monitor with
     * compareAndSetStateB.
     */
    public m0 getAndClearStateB(n0 n) {
        m0 c = m0.c;
        m0 currentValue;

        synchronized (n) {
            currentValue = n.l;
            if (currentValue != c) n.l = (c);

        }
        return currentValue;
    }

    public void setNextNode(m0 node, m0 b) {
        node.b = (b);
    }

    public void setOwnerThread(m0 node, Thread a) {
        node.a = (a);
    }

    /**
     * Compares by reference, not with equals: the new value is stored only if n.k is the very
     * object h, and the result says whether it was.
     */
    public boolean compareAndSetStateA(n0 n, h0 h, h0 k) {
        synchronized (n) {
            if (n.k != h) return false;
            n.k = (k);
            return true;
        }

    }

    /**
     * The same reference compare-and-set, applied to n.j under n's monitor.
     */
    public boolean compareAndSetItem(n0 n, Object o, Object j) {
        synchronized (n) {
            if (n.j != o) return false;
            n.j = (j);
            return true;
        }

    }

    public boolean compareAndSetStateB(n0 n, m0 expected, m0 l) {
        synchronized (n) {
            if (n.l != expected) return false;
            n.l = (l);
            return true;
        }

    }

    /**
     * T is inferred as an unchecked type at the call, and the cast is erased at runtime, so any
     * throwable, checked ones included, leaves unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared$) throws T {
        throw (T) undeclared$;
    }

    /**
     * A line of text in primary colour taking the row's remaining width (weight 1), so whatever
     * follows it in the row sits at the end. changed carries the row scope's bits only.
     */
    public static void showText(androidx.compose.foundation.layout.RowScope scope, String text, TypeStyle style,
            androidx.compose.runtime.Composer composer, int changed) {
        Modifier fill = scope.weight(Modifier.Companion, 1.0f, true);
        Widgets.text(text, style, Palette.primary, fill, 0, 0, 0, null, composer, 0, 496);
    }

    /**
     * The settings screen's channel groups section: the curation screen (renderGroupFilter) for the
     * playlist's stored preferences (the defaults until they are read), its groups from loadGroups,
     * the groups seen on the last visit from loadSeen and written back through saveSeen.
     */
    public static void profileSection(ChannelPrefs prefs, String playlistName, SuspendFunction loadGroups, SuspendFunction loadSeen,
            kotlin.jvm.functions.Function2 saveSeen, SuspendFunction onChange, androidx.compose.runtime.Composer composer, int changed) {
        // saveSeen::invoke adapts the two-argument function to dk1. A null prefs becomes a fresh
        // ChannelPrefs and a null name becomes the empty string, and passing 0 as changed makes
        // renderGroupFilter compare every argument itself.
        dk1 onSeen = saveSeen::invoke;
        renderGroupFilter(prefs != null ? prefs : new ChannelPrefs(), playlistName != null ? playlistName : "", loadGroups, loadSeen, onSeen,
                onChange, xk1.of(composer), 0);
    }
}
