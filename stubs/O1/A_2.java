// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under its R8 name (TypedHolder.e): declaration only.
package O1;

public interface A_2 {
    com.bumptech.glide.load.data.e_2 e(android.net.Uri uri);
}
