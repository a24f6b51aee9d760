// Stand-in for Glide's RequestManager under its R8 name (a lock in AppReceiver kind 3): declaration only.
package com.bumptech.glide;

public class l_2 {
}
