package unnamed

import com.google.zxing.common.ECIEncoderSet

/**
 * The text a QR code encodes and the character sets it may use (ZXing's MinimalEncoder input), as
 * EncodedValueSize reads them to size a byte segment.
 */
class EncoderInput(@JvmField val text: String, @JvmField val encoders: ECIEncoderSet)
