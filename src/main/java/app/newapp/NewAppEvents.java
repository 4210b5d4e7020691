package app.newapp;

import ne.a_2;

public final class NewAppEvents {
    public static final a_2<Boolean> events = new a_2<>();
}
