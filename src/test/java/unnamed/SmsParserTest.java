package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SmsParserTest {

    static final String FIRE = "HZS JMK: TYP: P - NB; STUPEN: II; OBEC: Brno; CAST OBCE: Líšeň; ULICE: Hlavní; CP: 12; "
            + "CO: 3; UPRESNENI: dvůr; POPIS: hoří kontejner u RD OZN: Novák 777 123 456; TECHNIKA: CAS 20, DA; "
            + "OSTATNI TECHNIKA: HS Brno CAS 30; CAS: 12.03.2025 14:05; ID UDALOSTI: 2503120042";

    @Test
    public void labelledFieldsInAnyFormAreRead() {
        ParsedVyjezd fire = SmsParser.parse(FIRE, "+420150");
        assertEquals("P", fire.getTypZkratka());
        assertEquals("POŽÁR", fire.getPlnyTyp());
        assertEquals("NÍZKÉ BUDOVY", fire.getPlnyPodtyp());
        assertEquals("II. stupeň", fire.getStupenPoplachu());
        assertEquals("Brno", fire.getObec());
        assertEquals("Líšeň", fire.getCastObce());
        assertEquals("Hlavní 12/3", fire.getAdresa());
        assertEquals("Hlavní 12/3 (dvůr)", fire.getUpresneni());
        assertEquals("hoří kontejner u RD", fire.getPopis());
        assertEquals("Novák 777 123 456", fire.getOznamovatel());
        assertEquals("CAS 20, DA", fire.getTechnika());
        assertEquals("HS Brno CAS 30", fire.getOstatniTechnika());
        assertEquals("12.03.2025 14:05", fire.getCasZpravy());
        assertEquals("2503120042", fire.getUdalostId());
        assertEquals(FIRE, fire.getRawText());
        assertTrue(fire.getTtsText(), fire.getTtsText().startsWith("požár, nízké budovy, brno, líšeň, hlavní 12/3 (dvůr)"));
        assertTrue(fire.getTtsText(), fire.getTtsText().endsWith("u rodinný dům"));

        // Upper case without diacritics, one field a line, the type by its full name, the level and
        // the time (time first) without labels
        ParsedVyjezd crash = SmsParser.parse("DOPRAVNI NEHODA\nPODTYP: DNSZ\nOBEC: JIHLAVA\nSILNICE: D1\nKM: 112\n"
                + "SMER: PRAHA\nGPS: 49.3961N, 15.5912E\n14:05 12.3.2025\n3. STUPEN", null);
        assertEquals("DN", crash.getTypZkratka());
        assertEquals("SE ZRANĚNÍM", crash.getPlnyPodtyp());
        assertEquals("JIHLAVA, D1 (směr PRAHA), 112. km", crash.getPlnaAdresa());
        assertEquals("49.3961N, 15.5912E", crash.getGps());
        assertEquals("12.03.2025 14:05", crash.getCasZpravy());
        assertEquals("3. stupeň", crash.getStupenPoplachu());

        // A full name outside the tables is shown as written
        ParsedVyjezd gas = SmsParser.parse("TYP: Únik plynu / ze sítě\nOBEC: Kolín", "150");
        assertEquals("ÚNIK PLYNU", gas.getPlnyTyp());
        assertEquals("ZE SÍTĚ", gas.getPlnyPodtyp());
        assertEquals("Kolín", gas.getObec());
    }

    @Test
    public void anyTextGivesAnEventWithItsRawText() {
        ParsedVyjezd free = SmsParser.parse("Poplach, sraz na zbrojnici", "150");
        assertEquals("OSTATNÍ POMOC", free.getPlnyTyp());
        assertEquals("Poplach, sraz na zbrojnici", free.getPopis());
        assertEquals("I. stupeň", free.getStupenPoplachu());
        assertNull(free.getOznamovatel());

        ParsedVyjezd badTime = SmsParser.parse("CAS: 99.99.2025 25:61; OBEC:", null);
        assertEquals("99.99.2025 25:61", badTime.getCasZpravy());
        assertEquals("", badTime.getObec());

        for (String text : new String[]{"", ":", ";;;", "TYP:", "CP: CO: KM:", "\u0000\uD83D\uDE92 12.", "STUPEN: X"}) {
            assertEquals(text, SmsParser.parse(text, null).getRawText());
        }
    }
}
