package com.flyco.tablayout;

import com.flyco.tablayout.listener.addgoCustomTabEntity;

public class addgoTabEntity implements addgoCustomTabEntity {
    public String a;
    public int f;
    public int b;
    public int c;
    public String h;
    public String d;
    public String e;
    public String g;

    public addgoTabEntity(String a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public String a() {
        return h;
    }

    @Override
    public int b() {
        return f;
    }

    @Override
    public int c() {
        return b;
    }

    @Override
    public String d() {
        return a;
    }

    @Override
    public String e() {
        return g;
    }

    @Override
    public int f() {
        return c;
    }

    @Override
    public String g() {
        return e;
    }

    @Override
    public String getIconUrl() {
        return d;
    }

    public void h(String h) {
        this.h = h;
    }


    public addgoTabEntity(String a, int f) {
        this.a = a;
        this.f = f;
    }

    public addgoTabEntity(String a, String h) {
        this.a = a;
        this.h = h;
    }

    public addgoTabEntity(String a, String d, String e, int f, String g) {
        this.a = a;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

}
