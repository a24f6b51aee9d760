// Stand-in for Glide's SupportRequestManagerFragment under its R8 name (TypedHolder.toString): declaration only.
package X1;

public class i {
}
