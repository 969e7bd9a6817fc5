/*
 * Writes a RoundIdentificationModel to an Android Parcel and rebuilds it from one. Each pass
 * (writeToParcel or CREATOR) starts a fresh IdentityCollection that tags every instance with an
 * integer key, so an object met twice is written once and read back as one object. Fields follow
 * the key in a fixed order that read must match.
 */
package com.soltador.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class RoundIdentificationModel$$Parcelable implements Parcelable, ParcelWrapper<com.soltador.core.data.RoundIdentificationModel> {

    private com.soltador.core.data.RoundIdentificationModel roundIdentificationModel;

    public RoundIdentificationModel$$Parcelable(com.soltador.core.data.RoundIdentificationModel roundIdentificationModel) {
        this.roundIdentificationModel = roundIdentificationModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(roundIdentificationModel, parcel, flags, new IdentityCollection());
    }

    public static void write(com.soltador.core.data.RoundIdentificationModel roundIdentificationModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A known instance is written as its key alone; e.g. the same model written twice in one
        // pass gives key, number, letter, then only the key.
        int identity = identityMap.getKey(roundIdentificationModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(roundIdentificationModel);
            parcel.writeInt(identity);
            parcel.writeInt(roundIdentificationModel.roundNumber);
            // The letter is sent as a one-element char array, so read takes element 0 of the array
            // it gets back.
            parcel.writeCharArray(new char[]{roundIdentificationModel.roundLetter});
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.soltador.core.data.RoundIdentificationModel getParcel() {
        return roundIdentificationModel;
    }

    public static final Parcelable.Creator<com.soltador.core.data.RoundIdentificationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.soltador.core.data.RoundIdentificationModel$$Parcelable>() {
        @Override
        public com.soltador.core.data.RoundIdentificationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new com.soltador.core.data.RoundIdentificationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.soltador.core.data.RoundIdentificationModel$$Parcelable[] newArray(int size) {
            return new RoundIdentificationModel$$Parcelable[size];
        }
    };

    public static com.soltador.core.data.RoundIdentificationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map yields the stored instance; a key still reserved means that
        // instance is mid-construction, so reading it again would loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.soltador.core.data.RoundIdentificationModel) identityMap.get(identity);
        }

        // The slot is reserved and the empty instance stored before its fields are read, relying
        // on the no-argument constructor.
        int key = identityMap.reserve();
        com.soltador.core.data.RoundIdentificationModel roundIdentificationModel1;
        roundIdentificationModel1 = new com.soltador.core.data.RoundIdentificationModel();
        identityMap.put(key, roundIdentificationModel1);
        roundIdentificationModel1.roundNumber = parcel.readInt();
        roundIdentificationModel1.roundLetter = parcel.createCharArray()[0];
        // Mapping the parcel's key to the new instance lets later occurrences of that key return
        // this same object.
        identityMap.put(identity, roundIdentificationModel1);
        return roundIdentificationModel1;
    }
}
