/*
 * The base of the two path nodes beside this file, copies of Compose's PathNode.RelativeQuadTo and
 * PathNode.RelativeReflectiveCurveTo. Compose's PathNode is sealed, so no class outside Compose can
 * extend it; this takes its place with the same two flags. Nothing builds the copies: the app's
 * vectors use Compose's own nodes.
 */
package app.path

/**
 * [defaults] is the mask the copies pass to PathNode's synthetic defaults constructor: the flags
 * they leave at false.
 */
@Suppress("UNUSED_PARAMETER")
abstract class PathNode(defaults: Int, val isCurve: Boolean, val isQuad: Boolean)
