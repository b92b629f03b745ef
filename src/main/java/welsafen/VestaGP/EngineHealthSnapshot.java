/*
 * Holds one immutable snapshot of idle-engine statistics tied to a trip; every field is final and
 * set once by the constructor. equals, hashCode and toString each cover every field in declaration
 * order. equals compares floats with Float.compare and strings with Checks.areEqual, and hashCode
 * folds field hashes with the factor 31. The two JSON strings are stored as text and never parsed
 * here.
 */
package welsafen.VestaGP;

import unnamed.Checks;

/**
 * Снимок состояния двигателя на холостом ходу, включая расширенную статистику.
 */
public final class EngineHealthSnapshot {
    public final String id;

    /** ID поездки, к которой привязан этот снимок */
    public final String tripId;

    public final long timestamp;
    public final float mileage;
    public final int idleDurationSec;
    /** Количество точек, собранных при расчёте */
    public final int idleSamplesCount;
    // ===== Основная статистика =====
    public final float avgRpm;
    public final float rpmStdDev; // Стандартное отклонение оборотов
    public final float avgAirFlow;
    public final float avgIgnitionAngle;
    public final float maxKnockRetard; // Максимальная коррекция детонации
    public final float minKnockRetard;
    public final float avgCycleFilling;
    public final float avgInjectionTime;
    public final float avgManifoldPressure;

    // Расширенная статистика
    public final float avgFuelTrimST;
    public final float avgFuelTrimLT;
    public final float avgAdaptedAirDeviation;
    public final int totalMisfires;
    /**
     * Stored as passed; the constructor does not derive misfiresPer100km from totalMisfires and
     * mileage, so nothing here keeps the two consistent.
     */
    public final float misfiresPer100km;
    // Лямбда-зонды
    public final float avgO2BeforeCat;   // Среднее напряжение до кат
    public final float avgO2AfterCat;    // Среднее напряжение после кат
    public final float o2BeforeCatFreq;   // Частота колебаний до кат
    public final float o2BeforeCatAmp;    // Амплитуда колебаний до кат
  

    // Бортовая сеть
    public final float voltageIdleAvg;
    public final float voltageIdleMin;
    public final float voltageIdleMax;
    public final float voltageIdleStdDev; // Стабильность напряжения
    public final float voltageDecrease;
    /**
     * Independent of voltageDecrease; the constructor stores both without relating them.
     */
    public final boolean voltageSagDetermined;
    public final float voltageBeforeStart;       // Напряжение перед запуском
    public final float voltageMinDuringCrank;   // Минимальное напряжение во время прокрутки

    // Флаг качества данных с лямбда-зондов
    public final boolean o2DataReliable;


    // Данные в виде JSON
    public final String detailedStatsJson; // Детальная статистика в JSON
    /**
     * Both JSON fields are kept as raw text and compared as strings, so two JSON texts with the
     * same content but different key order or spacing make snapshots unequal.
     */
    public final String issuesJson; // Список проблем в JSON

    /**
     * No argument is checked, so NaN, negative counts or null strings are stored as given.
     * Parameters follow the field order in long runs of floats, and the compiler cannot catch two
     * adjacent floats passed in swapped order, so call sites must follow this exact order.
     */
    public EngineHealthSnapshot(String id, String tripId, long timestamp, float mileage,
                                int idleDurationSec, int idleSamplesCount,
                                float avgRpm, float rpmStdDev, float avgAirFlow, float avgIgnitionAngle,
                                float maxKnockRetard, float minKnockRetard, float avgCycleFilling,
                                float avgInjectionTime, float avgManifoldPressure,
                                float avgFuelTrimST, float avgFuelTrimLT, float avgAdaptedAirDeviation,
                                int totalMisfires, float misfiresPer100km,
                                float avgO2BeforeCat, float avgO2AfterCat, float o2BeforeCatFreq, float o2BeforeCatAmp,
                                float voltageIdleAvg, float voltageIdleMin, float voltageIdleMax, float voltageIdleStdDev,
								 float voltageDecrease, boolean voltageSagDetermined, float voltageBeforeStart, float voltageMinDuringCrank,
                                boolean o2DataReliable,
                                String detailedStatsJson, String issuesJson) {
        this.id = id;
        this.tripId = tripId;
        this.timestamp = timestamp;
        this.mileage = mileage;
        this.idleDurationSec = idleDurationSec;
        this.idleSamplesCount = idleSamplesCount;
        this.avgRpm = avgRpm;
        this.rpmStdDev = rpmStdDev;
        this.avgAirFlow = avgAirFlow;
        this.avgIgnitionAngle = avgIgnitionAngle;
        this.maxKnockRetard = maxKnockRetard;
        this.minKnockRetard = minKnockRetard;
        this.avgCycleFilling = avgCycleFilling;
        this.avgInjectionTime = avgInjectionTime;
        this.avgManifoldPressure = avgManifoldPressure;
        this.avgFuelTrimST = avgFuelTrimST;
        this.avgFuelTrimLT = avgFuelTrimLT;
        this.avgAdaptedAirDeviation = avgAdaptedAirDeviation;
        this.totalMisfires = totalMisfires;
        this.misfiresPer100km = misfiresPer100km;
        this.avgO2BeforeCat = avgO2BeforeCat;
        this.avgO2AfterCat = avgO2AfterCat;
        this.o2BeforeCatFreq = o2BeforeCatFreq;
        this.o2BeforeCatAmp = o2BeforeCatAmp;
        this.voltageIdleAvg = voltageIdleAvg;
        this.voltageIdleMin = voltageIdleMin;
        this.voltageIdleMax = voltageIdleMax;
        this.voltageIdleStdDev = voltageIdleStdDev;
        this.voltageDecrease = voltageDecrease;
        this.voltageSagDetermined = voltageSagDetermined;
        this.voltageBeforeStart = voltageBeforeStart;
        this.voltageMinDuringCrank = voltageMinDuringCrank;
        this.o2DataReliable = o2DataReliable;
        this.detailedStatsJson = detailedStatsJson;
        this.issuesJson = issuesJson;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cuts to true; any other object must be an EngineHealthSnapshot whose
        // fields all match.
        if (this != o) {
            if (o instanceof EngineHealthSnapshot) {
                EngineHealthSnapshot that = (EngineHealthSnapshot) o;
                // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
                // -0.0f. For example, two snapshots with avgRpm NaN are equal, while avgRpm 0.0f
                // and -0.0f are not. The && chain stops at the first field that differs.
                if (Checks.areEqual(this.id, that.id) && Checks.areEqual(this.tripId, that.tripId) && this.timestamp == that.timestamp && Float.compare(this.mileage, that.mileage) == 0 && this.idleDurationSec == that.idleDurationSec && this.idleSamplesCount == that.idleSamplesCount && Float.compare(this.avgRpm, that.avgRpm) == 0 && Float.compare(this.rpmStdDev, that.rpmStdDev) == 0 && Float.compare(this.avgAirFlow, that.avgAirFlow) == 0 && Float.compare(this.avgIgnitionAngle, that.avgIgnitionAngle) == 0 && Float.compare(this.maxKnockRetard, that.maxKnockRetard) == 0 && Float.compare(this.minKnockRetard, that.minKnockRetard) == 0 && Float.compare(this.avgCycleFilling, that.avgCycleFilling) == 0 && Float.compare(this.avgInjectionTime, that.avgInjectionTime) == 0 && Float.compare(this.avgManifoldPressure, that.avgManifoldPressure) == 0 && Float.compare(this.avgFuelTrimST, that.avgFuelTrimST) == 0 && Float.compare(this.avgFuelTrimLT, that.avgFuelTrimLT) == 0 && Float.compare(this.avgAdaptedAirDeviation, that.avgAdaptedAirDeviation) == 0 && this.totalMisfires == that.totalMisfires && Float.compare(this.misfiresPer100km, that.misfiresPer100km) == 0 && Float.compare(this.avgO2BeforeCat, that.avgO2BeforeCat) == 0 && Float.compare(this.avgO2AfterCat, that.avgO2AfterCat) == 0 && Float.compare(this.o2BeforeCatFreq, that.o2BeforeCatFreq) == 0 && Float.compare(this.o2BeforeCatAmp, that.o2BeforeCatAmp) == 0 && Float.compare(this.voltageIdleAvg, that.voltageIdleAvg) == 0 && Float.compare(this.voltageIdleMin, that.voltageIdleMin) == 0 && Float.compare(this.voltageIdleMax, that.voltageIdleMax) == 0 && Float.compare(this.voltageIdleStdDev, that.voltageIdleStdDev) == 0 && Float.compare(this.voltageDecrease, that.voltageDecrease) == 0 && this.voltageSagDetermined == that.voltageSagDetermined && Float.compare(this.voltageBeforeStart, that.voltageBeforeStart) == 0 && Float.compare(this.voltageMinDuringCrank, that.voltageMinDuringCrank) == 0 && this.o2DataReliable == that.o2DataReliable && Checks.areEqual(this.detailedStatsJson, that.detailedStatsJson) && Checks.areEqual(this.issuesJson, that.issuesJson)) {
                    return true;
                }
            }
            // Null, an object of another class, or any differing field ends here.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Strings are hashed with a direct hashCode call, so id, tripId, detailedStatsJson and
        // issuesJson must be non-null before a snapshot goes into a hash set or map.
        int result = this.id.hashCode();
        // Each step computes result = result * 31 + next hash, with silent int overflow. For
        // example, an id hash of 2 and a tripId hash of 5 give 2 * 31 + 5 = 67 before timestamp is
        // mixed in.
        result = result * 31 + this.tripId.hashCode();
        // Long.hashCode folds the high and low 32 bits with XOR: (int) (v ^ (v >>> 32)).
        result = result * 31 + Long.hashCode(this.timestamp);
        // Float.hashCode uses floatToIntBits, which matches Float.compare in equals: NaN values
        // hash alike and 0.0f and -0.0f hash differently, so equal snapshots get equal hashes.
        result = result * 31 + Float.hashCode(this.mileage);
        // Integer.hashCode returns the value itself, so an idleDurationSec of 60 adds exactly 60
        // at this step.
        result = result * 31 + Integer.hashCode(this.idleDurationSec);
        result = result * 31 + Integer.hashCode(this.idleSamplesCount);
        result = result * 31 + Float.hashCode(this.avgRpm);
        result = result * 31 + Float.hashCode(this.rpmStdDev);
        result = result * 31 + Float.hashCode(this.avgAirFlow);
        result = result * 31 + Float.hashCode(this.avgIgnitionAngle);
        result = result * 31 + Float.hashCode(this.maxKnockRetard);
        result = result * 31 + Float.hashCode(this.minKnockRetard);
        result = result * 31 + Float.hashCode(this.avgCycleFilling);
        result = result * 31 + Float.hashCode(this.avgInjectionTime);
        result = result * 31 + Float.hashCode(this.avgManifoldPressure);
        result = result * 31 + Float.hashCode(this.avgFuelTrimST);
        result = result * 31 + Float.hashCode(this.avgFuelTrimLT);
        result = result * 31 + Float.hashCode(this.avgAdaptedAirDeviation);
        result = result * 31 + Integer.hashCode(this.totalMisfires);
        result = result * 31 + Float.hashCode(this.misfiresPer100km);
        result = result * 31 + Float.hashCode(this.avgO2BeforeCat);
        result = result * 31 + Float.hashCode(this.avgO2AfterCat);
        result = result * 31 + Float.hashCode(this.o2BeforeCatFreq);
        result = result * 31 + Float.hashCode(this.o2BeforeCatAmp);
        result = result * 31 + Float.hashCode(this.voltageIdleAvg);
        result = result * 31 + Float.hashCode(this.voltageIdleMin);
        result = result * 31 + Float.hashCode(this.voltageIdleMax);
        result = result * 31 + Float.hashCode(this.voltageIdleStdDev);
        result = result * 31 + Float.hashCode(this.voltageDecrease);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.voltageSagDetermined);
        result = result * 31 + Float.hashCode(this.voltageBeforeStart);
        result = result * 31 + Float.hashCode(this.voltageMinDuringCrank);
        result = result * 31 + Boolean.hashCode(this.o2DataReliable);
        result = result * 31 + this.detailedStatsJson.hashCode();
        return result * 31 + this.issuesJson.hashCode();
    }

    @Override
    public String toString() {
        // The output has the form EngineHealthSnapshot(id=..., tripId=..., ..., issuesJson=...)
        // and lists each field by name in declaration order.
        StringBuilder sb = new StringBuilder("EngineHealthSnapshot(id=").append(this.id).append(", tripId=").append(this.tripId).append(", timestamp=").append(this.timestamp).append(", mileage=").append(this.mileage).append(", idleDurationSec=").append(this.idleDurationSec).append(", idleSamplesCount=").append(this.idleSamplesCount).append(", avgRpm=").append(this.avgRpm).append(", rpmStdDev=").append(this.rpmStdDev).append(", avgAirFlow=").append(this.avgAirFlow).append(", avgIgnitionAngle=").append(this.avgIgnitionAngle).append(", maxKnockRetard=").append(this.maxKnockRetard).append(", minKnockRetard=");
        // The chain is split over several statements on the same builder; each one continues
        // exactly where the previous one stopped, so the result is one continuous text.
        sb.append(this.minKnockRetard).append(", avgCycleFilling=").append(this.avgCycleFilling).append(", avgInjectionTime=").append(this.avgInjectionTime).append(", avgManifoldPressure=").append(this.avgManifoldPressure).append(", avgFuelTrimST=").append(this.avgFuelTrimST).append(", avgFuelTrimLT=").append(this.avgFuelTrimLT).append(", avgAdaptedAirDeviation=").append(this.avgAdaptedAirDeviation).append(", totalMisfires=").append(this.totalMisfires).append(", misfiresPer100km=").append(this.misfiresPer100km).append(", avgO2BeforeCat=");
        sb.append(this.avgO2BeforeCat).append(", avgO2AfterCat=");
        sb.append(this.avgO2AfterCat).append(", o2BeforeCatFreq=");
        // Floats print through Float.toString, so 13.8f appears as 13.8, and a null string field
        // appears as the text null.
        sb.append(this.o2BeforeCatFreq).append(", o2BeforeCatAmp=").append(this.o2BeforeCatAmp).append(", voltageIdleAvg=").append(this.voltageIdleAvg).append(", voltageIdleMin=").append(this.voltageIdleMin).append(", voltageIdleMax=").append(this.voltageIdleMax).append(", voltageIdleStdDev=").append(this.voltageIdleStdDev).append(", voltageDecrease=").append(this.voltageDecrease).append(", voltageSagDetermined=").append(this.voltageSagDetermined).append(", voltageBeforeStart=").append(this.voltageBeforeStart).append(", voltageMinDuringCrank=").append(this.voltageMinDuringCrank).append(", o2DataReliable=").append(this.o2DataReliable).append(", detailedStatsJson=").append(this.detailedStatsJson).append(", issuesJson=");
        sb.append(this.issuesJson).append(")");
        return sb.toString();
    }
}
