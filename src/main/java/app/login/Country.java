/*
 * Immutable value type for one country entry: a code, a display name, a dial string and a flag
 * string. Equality covers all four fields, hashing combines them in the same order, and toString
 * prints them by name.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class Country {
    public final String code;
    public final String name;
    public final String dial;
    public final String flag;


    public Country(String code, String name, String dial, String flag) {
        this.code = code;
        this.name = name;
        this.dial = dial;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(!(obj instanceof Country)){
            return false;
        }
        obj = (Country)obj;
        if(!Intrinsics.areEqual(this.code, ((Country)obj).code)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Country)obj).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dial, ((Country)obj).dial)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.flag, ((Country)obj).flag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int partial = ((code.hashCode() * 31 + name.hashCode()) * 31 + dial.hashCode()) * 31;
        return flag.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "Country(code=" + code + ", name=" + name + ", dial=" + dial + ", flag=" + flag + ")";
    }
}
