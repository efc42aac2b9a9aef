// Stand-in for Play services' signed-in account (sign-in is not rebuilt, and the served class's
// constructor is package-private and of another form): the 11 values MultiTypeParcelCreator's
// default branch decodes, held as given.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccount {
    public final String field2, field3, field4, field5;
    public final Uri uri;
    public final String field7;
    public final long field8;
    public final String field9;
    public final ArrayList<Scope> scopes;
    public final String field11, field12;

    public GoogleSignInAccount(String field2, String field3, String field4, String field5, Uri uri, String field7,
            long field8, String field9, ArrayList<Scope> scopes, String field11, String field12) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.uri = uri;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.scopes = scopes;
        this.field11 = field11;
        this.field12 = field12;
    }
}
