// Stands in for the Facebook SDK's on-device app-events model (shrunk c5.b_2): nothing of it is called.
package c5;

public final class b_2 {
}
