// Stand-in for the AdMob banner SDK: a request for an ad.
package com.google.ads;

public class AdRequest {
}
