@file:JvmName("Widgets")

package unnamed

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * A text in a [TypeStyle] and a packed colour, through Compose's BasicText. align is a TextAlign
 * value (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end, 0 the style's own), maxLines 0 means
 * no limit, overflow 2 ellipsizes and 3 lets the text run over (else clipped); onLayout, when a
 * function, receives the TextLayoutResult.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun text(
    text: String,
    style: TypeStyle,
    color: Long,
    modifier: Modifier? = null,
    align: Int = 0,
    maxLines: Int = 0,
    overflow: Int = 0,
    onLayout: Any? = null,
) {
    val factor = Dimens.factor(LocalConfiguration.current)
    var textStyle = style.toTextStyle(factor, color)
    val textAlign = textAlign(align)
    if (textAlign != null) {
        textStyle = textStyle.copy(textAlign = textAlign)
    }
    BasicText(
        text = text,
        modifier = modifier ?: Modifier,
        style = textStyle,
        onTextLayout = onLayout as? ((androidx.compose.ui.text.TextLayoutResult) -> Unit),
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = true,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    )
}

/** [text] with its own styled spans, otherwise as [text] draws a plain string. */
@Suppress("UNCHECKED_CAST")
@Composable
fun annotatedText(
    text: AnnotatedString,
    style: TypeStyle,
    color: Long,
    modifier: Modifier? = null,
    align: Int = 0,
    maxLines: Int = 0,
    onLayout: Any? = null,
    overflow: Int = 0,
) {
    val factor = Dimens.factor(LocalConfiguration.current)
    var textStyle = style.toTextStyle(factor, color)
    val textAlign = textAlign(align)
    if (textAlign != null) {
        textStyle = textStyle.copy(textAlign = textAlign)
    }
    BasicText(
        text = text,
        modifier = modifier ?: Modifier,
        style = textStyle,
        onTextLayout = onLayout as? ((androidx.compose.ui.text.TextLayoutResult) -> Unit),
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = true,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    )
}

/**
 * A one-line text field of the setup forms. [onValueChange] gets every edit as a String,
 * [hint] shows while it is empty, [secret] hides the characters, [keyboardType] is a Compose
 * KeyboardType value (1 text, 2 ASCII, 3 number, 5 address, 7 password...), [onFocusChanged] gets
 * the FocusState and the remote's Done key calls [onSubmit]. [multiLine] lets the text wrap.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun textField(
    value: String,
    onValueChange: Function1<*, *>,
    hint: String?,
    modifier: Modifier?,
    secret: Boolean,
    keyboardType: Int,
    onFocusChanged: Function1<*, *>?,
    onSubmit: Function0<*>?,
    multiLine: Boolean = false,
) {
    val factor = Dimens.factor(LocalConfiguration.current)
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape((12f * factor).dp)
    val style = TextStyles.secondary48
    val change = onValueChange as (String) -> Any?
    val focusChange = onFocusChanged as ((FocusState) -> Any?)?
    BasicTextField(
        value = value,
        onValueChange = { change(it) },
        modifier = (modifier ?: Modifier)
            .onFocusChanged {
                focused = it.isFocused
                focusChange?.invoke(it)
            }
            .background(Palette.color(Palette.surface), shape)
            .border((2f * factor).dp, Palette.color(if (focused) Palette.accent else Palette.border), shape)
            .padding(horizontal = (32f * factor).dp, vertical = (20f * factor).dp),
        textStyle = style.toTextStyle(factor, Palette.textPrimary),
        singleLine = !multiLine,
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType), imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onSubmit?.invoke() }),
        cursorBrush = SolidColor(Palette.color(Palette.accent)),
        decorationBox = { inner ->
            Box {
                if (value.isEmpty() && !hint.isNullOrEmpty()) {
                    BasicText(hint, style = style.toTextStyle(factor, Palette.textMuted), maxLines = 1)
                }
                inner()
            }
        },
    )
}

private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Uri
}

/** A panel in the screens' background colour holding [content] (a composable lambda). */
@Suppress("UNCHECKED_CAST")
@Composable
fun surface(modifier: Modifier, content: Any) {
    val block = content as @Composable () -> Unit
    Box(modifier.background(Palette.color(Palette.background))) {
        block()
    }
}

private fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/**
 * [text] as a QR code [size] grid units wide, with a quiet zone of [margin] units on each side
 * inside that width, drawn module by module on a Canvas in [color]'s colours.
 */
@Composable
fun qrCode(
    text: String,
    modifier: Modifier? = null,
    size: Int = 840,
    margin: Int = 48,
    description: String? = null,
    color: QrColor? = QrColor.WHITE,
) {
    val factor = Dimens.factor(LocalConfiguration.current)
    val code = remember(text) { Encoder.encode(text, ErrorCorrectionLevel.M, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")).matrix }
    val colors = color ?: QrColor.WHITE
    val label = description ?: Localizer.localize("QR code", null)
    Canvas((modifier ?: Modifier).size((size * factor).dp).semantics { contentDescription = label }) {
        drawRect(Palette.color(colors.background))
        val quiet = margin * factor * density
        val module = (this.size.minDimension - 2 * quiet) / code.width
        val dark = Palette.color(colors.modules)
        for (y in 0 until code.height) {
            for (x in 0 until code.width) {
                if (code.get(x, y).toInt() == 1) {
                    // Each module a hair larger so that neighbours leave no seams.
                    drawRect(dark, Offset(quiet + x * module, quiet + y * module), Size(module + 0.5f, module + 0.5f))
                }
            }
        }
    }
}

/** The http(s) address in [url], or null when it is not one. */
fun parseUrl(url: String): HttpUrl? = url.toHttpUrlOrNull()

/** An address as people type it: host (and port when not the scheme's own) and path, no scheme. */
fun shortUrl(url: HttpUrl): String {
    val port = if (url.port == HttpUrl.defaultPort(url.scheme)) "" else ":" + url.port
    val path = url.encodedPath.takeIf { it != "/" } ?: ""
    return url.host + port + path
}

/**
 * An image loaded from [url] (Coil, through zg1) filling [modifier] as [scale] says; [onState]
 * hears each state of the load (the guide's logo tile hides its initials once it succeeds).
 */
@Composable
fun image(url: String, modifier: Modifier?, onState: Function1<Any?, Any?>?, description: String? = null, scale: ImageScale = ImageScale.FIT) {
    val described = (modifier ?: Modifier).let { if (description == null) it else it.semantics { contentDescription = description } }
    zg1.b(url, described, onState?.let { callback -> { state: coil3.compose.AsyncImagePainter.State -> callback.invoke(state); Unit } }, null, scale.contentScale)
}

/** An empty Spacer taking [modifier] (a weight in a Row pushes what follows to the end). */
fun spacer(composer: androidx.compose.runtime.Composer, modifier: Modifier) =
    LayoutInternals.spacer(Inset.unwrap(modifier), composer)

/** [value] kept within [min]..[max]. */
fun clamp(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
