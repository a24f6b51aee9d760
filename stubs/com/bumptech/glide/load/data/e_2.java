// Stand-in for Glide's DataFetcher under its R8 name (TypedHolder.e): declaration only.
package com.bumptech.glide.load.data;

public interface e_2 {
}
