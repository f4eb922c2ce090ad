/*
 * Renders three kinds of composable content from one fixed integer and one String: kind 0 draws
 * the text alone, kind 1 draws an icon, a spacer and the text, and every other kind draws a named
 * vector icon inside a box node that the code emits by hand. invoke only casts its three untyped
 * arguments and forwards them, so callers must pass a RowScope for kinds 0 and 1, a String for
 * the rest, and a Number for the changed flags. Every branch draws only when the flags or the
 * composer require it and otherwise skips to the end of the group. Icon images are built on first
 * use and stored in static fields of other classes, so every instance and every later composition
 * shares the same image.
 */
package app.icons;

import app.ui.compose.ModifiersKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import app.ui.compose.UiNodes;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import app.ui.compose.ComposerCallsKt;
import kotlin.jvm.functions.Function3;
import app.ui.ColorPresets;
import app.graphics.ShapeDefaults;
import app.ui.SolidFill;
import app.icons.action.ActionIcons;
import app.icons.catalog.CachedSearchIcon;
import app.icons.extra.CachedIcons;
import app.icons.misc.ExtraIcons;
import app.icons.more.MoreIcons;
import app.icons.touch.TouchIcons;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.ImageVectorBuilder;
import app.ui.PathDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.shape.RoundedCornerShapes;
import app.theme.AppColors;
import app.ui.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.ui.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Composable content lambdas: kind 0 shows the text in an outlined button, kind 1 shows
// an icon followed by the text, any other kind shows an icon chosen by name inside a
// rounded box.
public final class IconContent implements Function3 {
    /**
     * Chosen at construction and never changed, so one instance always takes the same branch. Any
     * value other than 0 or 1 takes the icon-in-box path.
     */
    private final int kind;
    /**
     * For kinds 0 and 1 this is the label. For other kinds it is the key the switch matches to
     * pick an icon; that switch reads this field, not the String passed to invoke.
     */
    private final String text;

    /**
     * The parameters come in the order text, kind, which is the reverse of the field order, so
     * callers must pass the label or icon key first.
     */
    public IconContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        // The casts below throw ClassCastException if the argument types do not match the kind,
        // and arg2 must be a Number whose int value carries the changed flags.
        switch (kind) {
            case 0: return invokeOutlinedButton((RowScope) arg0, (Composer) arg1, ((Number) arg2).intValue());
            case 1: return invokeIconOutlinedButton((RowScope) arg0, (Composer) arg1, ((Number) arg2).intValue());
            // Because arg0 is cast to String, Java overload resolution calls the private
            // invoke(String, Composer, int), not this public method, so this is not recursion.
            default: return invoke((String) arg0, (Composer) arg1, ((Number) arg2).intValue());
        }
    }

    /**
     * Draws only the label. The RowScope receiver is checked but not otherwise used.
     */
    private Object invokeOutlinedButton(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skip only when nothing changed and the composer allows skipping.
        if ((($changed & 17) != 16 || !$composer.getSkipping())) {
            // Only the label is passed; color, style and the other arguments are left null or
            // zero, unlike kind 1, which passes a tint and a theme style.
            TextKt.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            // Skipping leaves the output of the previous composition in place.
            $composer.skipToGroupEnd();
        }
        // All three branches return this same object, whether or not they drew anything.
        return Unit.INSTANCE;
    }

    /**
     * Draws the home icon, a spacer and the label as children of the button scope, emitted in call
     * order.
     */
    private Object invokeIconOutlinedButton(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Worked example: with $changed 16, 16 & 17 is 16, so the group is skipped if the composer
        // is also skipping; with $changed 0 the result is 0, which is not 16, so the content is
        // always drawn.
        if ((($changed & 17) != 16 || !$composer.getSkipping())) {
            // The icon uses AppColors.tint, the same color the label gets below, so icon and text
            // match.
            IconKt.icon(MoreIcons.home(), null, ModifiersKt.size(Modifier.Companion, 18), AppColors.tint, $composer, 432, 0);
            // The spacer has to be emitted between the icon and the text, because the children
            // appear in the order they are emitted.
            ComposerCallsKt.spacer($composer, ModifiersKt.size(Modifier.Companion, 6));
            // Reads the current button-label style from MaterialTheme.typography. The style used is
            // labelLarge which material3 buttons give their labels too.
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, 6).getLabelLarge();
            // Unlike kind 0, this passes an explicit color and the theme text style read just
            // above.
            TextKt.text(this.text, null, AppColors.tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65530);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one box node whose single child is the icon named by the text field. The String
     * argument is checked but does not pick the icon.
     */
    private Object invoke(String it, Composer $composer, int $changed) {
        ImageVector icon;
        Intrinsics.checkNotNullParameter(it, "it");
        // This uses the same changed-flag test as the button branches; when it skips, no node is
        // opened, so endNode is never called without a matching start.
        if ((($changed & 17) != 16 || !$composer.getSkipping())) {
            // The modifier is built before the node is started, so that its materialized form can
            // be written into the node after it exists.
            Modifier modifier = ModifiersKt.background(ClipKt.clip(ModifiersKt.FillMaxSize, RoundedCornerShapes.roundedCornerShape(7)), AppColors.background, ShapeDefaults.rectangle);
            // ModifiersKt.Center is passed here with false; this policy is written to the node
            // through UiNodes.SET_MEASURE_POLICY.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ModifiersKt.Center, false);
            // The key hash and local map are read at the current composer position before the
            // node starts, then written into the node below.
            int compoundKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // Materializes the composed modifier against this composer; the result is written
            // last, through UiNodes.SET_MODIFIER.
            Modifier composedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 factory = UiNodes.CONSTRUCTOR;
            // Emit the box node: create it when inserting, otherwise reuse the existing one.
            $composer.startReusableNode();
            // The node is created only while the composer is inserting. On recomposition the node
            // made earlier is reused, so it is never created twice.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The setters run in a fixed order: measure policy, local map, compound key hash, then
            // modifier.
            UiNodes.set($composer, UiNodes.SET_MEASURE_POLICY, measurePolicy);
            UiNodes.set($composer, UiNodes.SET_RESOLVED_COMPOSITION_LOCALS, localMap);
            Function2 block = UiNodes.SET_COMPOSITE_KEY_HASH;
            // The key hash is rewritten only on insert or when the remembered value differs; for
            // example, a remembered 42 with a current hash of 42 skips the update.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                UiNodes.updateAndApply(compoundKeyHash, $composer, compoundKeyHash, block);
            }
            // The modifier is applied after the key hash check, so the node has its policy, locals
            // and hash before its modifier is set.
            UiNodes.set($composer, UiNodes.SET_MODIFIER, composedModifier);
            // Each icon is built on first use and cached in a static field.
            switch (this.text) {
                case "Search":
                    icon = CachedSearchIcon.search;
                    // A null field means the icon has not been built yet. Once the field is set,
                    // later calls take the outer break and skip construction.
                    if (icon == null) {
                        // The name string is only a label inside the vector; the cache is the
                        // static field, not this name.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        // Every vector is filled with solid black; the icon call at the end of the
                        // switch then passes AppColors.iconTint.
                        SolidFill fill = new SolidFill(ColorPresets.black);
                        PathBuilder pathBuilder = new PathBuilder();
                        // Relative commands offset from the current point: after moveTo(15.5, 14),
                        // horizontalLineToRelative(-0.79) ends at (14.71, 14).
                        pathBuilder.moveTo(15.5f, 14f);
                        pathBuilder.horizontalLineToRelative(-0.79f);
                        pathBuilder.lineToRelative(-0.28f, -0.27f);
                        pathBuilder.curveTo(15.41f, 12.59f, 16f, 11.11f, 16f, 9.5f);
                        pathBuilder.curveTo(16f, 5.91f, 13.09f, 3f, 9.5f, 3f);
                        pathBuilder.reflectiveCurveTo(3f, 5.91f, 3f, 9.5f);
                        pathBuilder.reflectiveCurveTo(5.91f, 16f, 9.5f, 16f);
                        pathBuilder.curveToRelative(1.61f, 0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder.lineToRelative(0.27f, 0.28f);
                        pathBuilder.verticalLineToRelative(0.79f);
                        pathBuilder.lineToRelative(5f, 4.99f);
                        pathBuilder.lineTo(20.49f, 19f);
                        pathBuilder.lineToRelative(-4.99f, -5f);
                        // close ends the first subpath. The next moveTo starts a second subpath in
                        // the same node list, and both are filled together by one addPath.
                        pathBuilder.close();
                        pathBuilder.moveTo(9.5f, 14f);
                        pathBuilder.curveTo(7.01f, 14f, 5f, 11.99f, 5f, 9.5f);
                        pathBuilder.reflectiveCurveTo(7.01f, 5f, 9.5f, 5f);
                        pathBuilder.reflectiveCurveTo(14f, 7.01f, 14f, 9.5f);
                        pathBuilder.reflectiveCurveTo(11.99f, 14f, 9.5f, 14f);
                        pathBuilder.close();
                        // The nodes must be added before build(), because the built vector only
                        // includes paths added up to that point.
                        ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), fill);
                        icon = builder.build();
                        // The static is written only after a successful build, so a failure while
                        // building leaves the field null and the next call tries again.
                        CachedSearchIcon.search = icon;
                        break;
                    }
                    // The cached case also breaks here, so icon already holds the stored value.
                    break;
                case "SquarePen":
                    icon = ExtraIcons.squarePen;
                    if (icon == null) {
                        // The same lazy pattern applies here, storing into ExtraIcons.squarePen.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = PathDefaults.fillType;
                        SolidFill fill2 = new SolidFill(ColorPresets.black);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        pathBuilder2.moveTo(3f, 17.25f);
                        pathBuilder2.verticalLineTo(21f);
                        pathBuilder2.horizontalLineToRelative(3.75f);
                        pathBuilder2.lineTo(17.81f, 9.94f);
                        // Worked example: from (17.81, 9.94), lineToRelative(-3.75, -3.75) reaches
                        // (14.06, 6.19), and the following lineTo returns to the start point (3,
                        // 17.25).
                        pathBuilder2.lineToRelative(-3.75f, -3.75f);
                        pathBuilder2.lineTo(3f, 17.25f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(20.71f, 7.04f);
                        pathBuilder2.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f);
                        pathBuilder2.lineToRelative(-2.34f, -2.34f);
                        pathBuilder2.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f);
                        pathBuilder2.lineToRelative(-1.83f, 1.83f);
                        pathBuilder2.lineToRelative(3.75f, 3.75f);
                        pathBuilder2.lineToRelative(1.83f, -1.83f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.getNodes(), fill2);
                        icon = builder2.build();
                        ExtraIcons.squarePen = icon;
                        break;
                    }
                    break;
                case "Info":
                    // The Info icon is cached on CachedIcons, the holder of the ItemListContent remove icon
                    // as well.
                    icon = CachedIcons.info;
                    if (icon == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = PathDefaults.fillType;
                        SolidFill fill3 = new SolidFill(ColorPresets.black);
                        // Info and Globe get their builder from IconKt.startPath with a
                        // start coordinate, instead of new PathBuilder() followed by an explicit
                        // moveTo.
                        PathBuilder pathBuilder3 = IconKt.startPath(12f, 2f);
                        pathBuilder3.curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f);
                        // Worked example: from (2, 12), reflectiveCurveToRelative(4.48, 10, 10,
                        // 10) ends at (12, 22); the control point it gives is also relative.
                        pathBuilder3.reflectiveCurveToRelative(4.48f, 10f, 10f, 10f);
                        pathBuilder3.reflectiveCurveToRelative(10f, -4.48f, 10f, -10f);
                        pathBuilder3.reflectiveCurveTo(17.52f, 2f, 12f, 2f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(13f, 17f);
                        pathBuilder3.horizontalLineToRelative(-2f);
                        pathBuilder3.verticalLineToRelative(-6f);
                        pathBuilder3.horizontalLineToRelative(2f);
                        pathBuilder3.verticalLineToRelative(6f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(13f, 9f);
                        pathBuilder3.horizontalLineToRelative(-2f);
                        pathBuilder3.lineTo(11f, 7f);
                        pathBuilder3.horizontalLineToRelative(2f);
                        pathBuilder3.verticalLineToRelative(2f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.getNodes(), fill3);
                        icon = builder3.build();
                        CachedIcons.info = icon;
                        break;
                    }
                    break;
                // Plus and Settings come from method calls with no null check here, so any caching
                // for them happens inside those methods.
                case "Plus":
                    icon = ActionIcons.plus();
                    break;
                case "Save":
                    // The Save icon is cached on ActionIcons, next to the plus() used above.
                    icon = ActionIcons.save;
                    if (icon == null) {
                        ImageVectorBuilder builder4 = new ImageVectorBuilder("Filled.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType4 = PathDefaults.fillType;
                        SolidFill fill4 = new SolidFill(ColorPresets.black);
                        PathBuilder pathBuilder4 = new PathBuilder();
                        pathBuilder4.moveTo(17f, 3f);
                        pathBuilder4.lineTo(5f, 3f);
                        pathBuilder4.curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f);
                        pathBuilder4.verticalLineToRelative(14f);
                        pathBuilder4.curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f);
                        pathBuilder4.horizontalLineToRelative(14f);
                        pathBuilder4.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                        pathBuilder4.lineTo(21f, 7f);
                        // From (21, 7), lineToRelative(-4, -4) reaches (17, 3), the subpath's
                        // starting point, before close.
                        pathBuilder4.lineToRelative(-4f, -4f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(12f, 19f);
                        pathBuilder4.curveToRelative(-1.66f, 0f, -3f, -1.34f, -3f, -3f);
                        pathBuilder4.reflectiveCurveToRelative(1.34f, -3f, 3f, -3f);
                        pathBuilder4.reflectiveCurveToRelative(3f, 1.34f, 3f, 3f);
                        pathBuilder4.reflectiveCurveToRelative(-1.34f, 3f, -3f, 3f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(15f, 9f);
                        pathBuilder4.lineTo(5f, 9f);
                        pathBuilder4.lineTo(5f, 5f);
                        pathBuilder4.horizontalLineToRelative(10f);
                        pathBuilder4.verticalLineToRelative(4f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(builder4, pathBuilder4.getNodes(), fill4);
                        icon = builder4.build();
                        ActionIcons.save = icon;
                        break;
                    }
                    break;
                case "Wifi":
                    // The Wifi icon is cached on MoreIcons, the same class whose home() feeds kind
                    // 1.
                    icon = MoreIcons.wifi;
                    if (icon == null) {
                        ImageVectorBuilder builder5 = new ImageVectorBuilder("Filled.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType5 = PathDefaults.fillType;
                        SolidFill fill5 = new SolidFill(ColorPresets.black);
                        PathBuilder pathBuilder5 = new PathBuilder();
                        // The three closed subpaths are drawn in the order top arc, bottom point,
                        // then middle arc.
                        pathBuilder5.moveTo(1f, 9f);
                        pathBuilder5.lineToRelative(2f, 2f);
                        pathBuilder5.curveToRelative(4.97f, -4.97f, 13.03f, -4.97f, 18f, 0f);
                        pathBuilder5.lineToRelative(2f, -2f);
                        pathBuilder5.curveTo(16.93f, 2.93f, 7.08f, 2.93f, 1f, 9f);
                        pathBuilder5.close();
                        pathBuilder5.moveTo(9f, 17f);
                        pathBuilder5.lineToRelative(3f, 3f);
                        pathBuilder5.lineToRelative(3f, -3f);
                        pathBuilder5.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6f, 0f);
                        pathBuilder5.close();
                        pathBuilder5.moveTo(5f, 13f);
                        pathBuilder5.lineToRelative(2f, 2f);
                        pathBuilder5.curveToRelative(2.76f, -2.76f, 7.24f, -2.76f, 10f, 0f);
                        pathBuilder5.lineToRelative(2f, -2f);
                        pathBuilder5.curveTo(15.14f, 9.14f, 8.87f, 9.14f, 5f, 13f);
                        pathBuilder5.close();
                        ImageVectorBuilder.addPath(builder5, pathBuilder5.getNodes(), fill5);
                        icon = builder5.build();
                        MoreIcons.wifi = icon;
                        break;
                    }
                    break;
                case "Globe":
                    // Globe builds the most subpaths of any case; each is closed before the next
                    // moveTo, so no stray lines join them.
                    icon = ExtraIcons.globe;
                    if (icon == null) {
                        ImageVectorBuilder builder6 = new ImageVectorBuilder("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType6 = PathDefaults.fillType;
                        SolidFill fill6 = new SolidFill(ColorPresets.black);
                        PathBuilder pathBuilder6 = IconKt.startPath(11.99f, 2f);
                        pathBuilder6.curveTo(6.47f, 2f, 2f, 6.48f, 2f, 12f);
                        pathBuilder6.reflectiveCurveToRelative(4.47f, 10f, 9.99f, 10f);
                        pathBuilder6.curveTo(17.52f, 22f, 22f, 17.52f, 22f, 12f);
                        pathBuilder6.reflectiveCurveTo(17.52f, 2f, 11.99f, 2f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(18.92f, 8f);
                        pathBuilder6.horizontalLineToRelative(-2.95f);
                        pathBuilder6.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f);
                        pathBuilder6.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(12f, 4.04f);
                        pathBuilder6.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f);
                        pathBuilder6.horizontalLineToRelative(-3.82f);
                        pathBuilder6.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(4.26f, 14f);
                        pathBuilder6.curveTo(4.1f, 13.36f, 4f, 12.69f, 4f, 12f);
                        pathBuilder6.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2f);
                        pathBuilder6.horizontalLineToRelative(3.38f);
                        pathBuilder6.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2f);
                        pathBuilder6.curveToRelative(0f, 0.68f, 0.06f, 1.34f, 0.14f, 2f);
                        pathBuilder6.lineTo(4.26f, 14f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(5.08f, 16f);
                        pathBuilder6.horizontalLineToRelative(2.95f);
                        pathBuilder6.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f);
                        pathBuilder6.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(8.03f, 8f);
                        pathBuilder6.lineTo(5.08f, 8f);
                        pathBuilder6.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f);
                        pathBuilder6.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(12f, 19.96f);
                        pathBuilder6.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f);
                        pathBuilder6.horizontalLineToRelative(3.82f);
                        pathBuilder6.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(14.34f, 14f);
                        pathBuilder6.lineTo(9.66f, 14f);
                        pathBuilder6.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2f);
                        pathBuilder6.curveToRelative(0f, -0.68f, 0.07f, -1.35f, 0.16f, -2f);
                        pathBuilder6.horizontalLineToRelative(4.68f);
                        pathBuilder6.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2f);
                        pathBuilder6.curveToRelative(0f, 0.68f, -0.07f, 1.34f, -0.16f, 2f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(14.59f, 19.56f);
                        pathBuilder6.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f);
                        pathBuilder6.horizontalLineToRelative(2.95f);
                        pathBuilder6.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f);
                        pathBuilder6.close();
                        pathBuilder6.moveTo(16.36f, 14f);
                        pathBuilder6.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2f);
                        pathBuilder6.curveToRelative(0f, -0.68f, -0.06f, -1.34f, -0.14f, -2f);
                        pathBuilder6.horizontalLineToRelative(3.38f);
                        // Worked example: from (19.74, 10), curveToRelative(0.16, 0.64, 0.26,
                        // 1.31, 0.26, 2) ends at (20, 12).
                        pathBuilder6.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2f);
                        pathBuilder6.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2f);
                        pathBuilder6.horizontalLineToRelative(-3.38f);
                        pathBuilder6.close();
                        ImageVectorBuilder.addPath(builder6, pathBuilder6.getNodes(), fill6);
                        icon = builder6.build();
                        ExtraIcons.globe = icon;
                        break;
                    }
                    break;
                case "Settings":
                    icon = MoreIcons.settings();
                    break;
                // Any text not matched above draws this icon, so an unknown key still renders
                // something rather than failing.
                default:
                    // This icon is cached on TouchIcons and reused for every unmatched key.
                    icon = TouchIcons.touchApp;
                    if (icon == null) {
                        ImageVectorBuilder builder7 = new ImageVectorBuilder("Filled.TouchApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType7 = PathDefaults.fillType;
                        SolidFill fill7 = new SolidFill(ColorPresets.black);
                        PathBuilder pathBuilder7 = new PathBuilder();
                        pathBuilder7.moveTo(9f, 11.24f);
                        pathBuilder7.verticalLineTo(7.5f);
                        pathBuilder7.curveTo(9f, 6.12f, 10.12f, 5f, 11.5f, 5f);
                        pathBuilder7.reflectiveCurveTo(14f, 6.12f, 14f, 7.5f);
                        pathBuilder7.verticalLineToRelative(3.74f);
                        pathBuilder7.curveToRelative(1.21f, -0.81f, 2f, -2.18f, 2f, -3.74f);
                        pathBuilder7.curveTo(16f, 5.01f, 13.99f, 3f, 11.5f, 3f);
                        pathBuilder7.reflectiveCurveTo(7f, 5.01f, 7f, 7.5f);
                        pathBuilder7.curveTo(7f, 9.06f, 7.79f, 10.43f, 9f, 11.24f);
                        pathBuilder7.close();
                        pathBuilder7.moveTo(18.84f, 15.87f);
                        pathBuilder7.lineToRelative(-4.54f, -2.26f);
                        pathBuilder7.curveToRelative(-0.17f, -0.07f, -0.35f, -0.11f, -0.54f, -0.11f);
                        pathBuilder7.horizontalLineTo(13f);
                        pathBuilder7.verticalLineToRelative(-6f);
                        pathBuilder7.curveTo(13f, 6.67f, 12.33f, 6f, 11.5f, 6f);
                        pathBuilder7.reflectiveCurveTo(10f, 6.67f, 10f, 7.5f);
                        pathBuilder7.verticalLineToRelative(10.74f);
                        // Relative curves measure each control point from the segment's start, so
                        // a negative value moves it left or up from the current point.
                        pathBuilder7.curveToRelative(-3.6f, -0.76f, -3.54f, -0.75f, -3.67f, -0.75f);
                        pathBuilder7.curveToRelative(-0.31f, 0f, -0.59f, 0.13f, -0.79f, 0.33f);
                        pathBuilder7.lineToRelative(-0.79f, 0.8f);
                        pathBuilder7.lineToRelative(4.94f, 4.94f);
                        pathBuilder7.curveTo(9.96f, 23.83f, 10.34f, 24f, 10.75f, 24f);
                        pathBuilder7.horizontalLineToRelative(6.79f);
                        pathBuilder7.curveToRelative(0.75f, 0f, 1.33f, -0.55f, 1.44f, -1.28f);
                        pathBuilder7.lineToRelative(0.75f, -5.27f);
                        pathBuilder7.curveToRelative(0.01f, -0.07f, 0.02f, -0.14f, 0.02f, -0.2f);
                        pathBuilder7.curveTo(19.75f, 16.63f, 19.37f, 16.09f, 18.84f, 15.87f);
                        pathBuilder7.close();
                        ImageVectorBuilder.addPath(builder7, pathBuilder7.getNodes(), fill7);
                        icon = builder7.build();
                        // Once this is stored, every unmatched key after that reuses the same
                        // built image.
                        TouchIcons.touchApp = icon;
                        break;
                    }
                    break;
            }
            // The icon is emitted after the node's setters and before endNode, so it becomes the
            // box's child; it is drawn at 16 with AppColors.iconTint.
            IconKt.icon(icon, null, ModifiersKt.size(Modifier.Companion, 16), AppColors.iconTint, $composer, 432, 0);
            // This closes the node opened with startReusableNode; it must run after the child
            // icon, or the icon would land outside the box.
            $composer.endNode();
        } else {
            // Skipping keeps both the existing box node and its icon child from the previous
            // composition.
            $composer.skipToGroupEnd();
        }
        // Returns the same shared value as the button branches.
        return Unit.INSTANCE;
    }
}
