/*
 * Something that belongs to one React view, named by its tag.
 */
package ixtaro

interface ViewTagHolder {
  val viewTag: Int
}
