/*
 * Empty binding-resource holder that declares no ids or members.
 */
package zentalio.kajabiapp;

public class BR {
}
