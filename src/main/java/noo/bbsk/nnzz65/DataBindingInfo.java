/*
 * Empty public class in the app package, with no fields or methods.
 */
package noo.bbsk.nnzz65;

public class DataBindingInfo {
}
